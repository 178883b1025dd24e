/*
 * Accept-all handler for the consent page: it grants tracking, map service and chatbot consent in
 * the repository, then lets the fragment apply the consent.
 */
package app.onboarding;

import android.view.View;

import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;
import de.zaldelor.dhlpaket.onboarding.ConsentPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentAcceptClickListener implements View.OnClickListener {

  public final ConsentPageFragment fragment;

  public ConsentAcceptClickListener(ConsentPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ConsentPageFragment fragment = this.fragment;
    ConsentPageFragment.Companion companion = ConsentPageFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    fragment.getConsentRepository()
        .set(ConsentRepository.ConsentOption.TRACKING, true);

    fragment.getConsentRepository()
        .set(ConsentRepository.ConsentOption.MAP_SERVICE, true);

    fragment.getConsentRepository()
        .set(ConsentRepository.ConsentOption.CHATBOT, true);
    // Runs after all three set calls, so applyConsent sees every one of these options already
    // granted; any other stored options keep their values.
    fragment.applyConsent();
  }
}
