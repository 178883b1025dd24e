/*
 * Click handler that ends onboarding by calling finishOnboarding on the fragment's view model,
 * without stepping through the remaining pages.
 */
package app.onboarding;

import android.view.View;

import de.zaldelor.dhlpaket.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnboardingSkipClickListener implements View.OnClickListener {

  public final OnboardingFragment fragment;

  public OnboardingSkipClickListener(OnboardingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OnboardingFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getViewModel().finishOnboarding();
  }
}
