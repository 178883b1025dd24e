/*
 * Continue handler for the consent page that calls applyConsent with the options as they are
 * currently stored, unlike the accept handler, which first grants tracking, map service and
 * chatbot.
 */
package app.onboarding;

import android.view.View;

import de.zaldelor.dhlpaket.onboarding.ConsentPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentNextClickListener implements View.OnClickListener {

  public final ConsentPageFragment fragment;

  public ConsentNextClickListener(ConsentPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ConsentPageFragment fragment = this.fragment;
    ConsentPageFragment.Companion companion = ConsentPageFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.applyConsent();
  }
}
