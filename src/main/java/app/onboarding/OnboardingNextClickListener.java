/*
 * Click handler that advances onboarding by calling goToNextPage on the fragment's view model; all
 * page and finish decisions stay in the view model.
 */
package app.onboarding;

import android.view.View;

import de.zaldelor.dhlpaket.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnboardingNextClickListener implements View.OnClickListener {

  public final OnboardingFragment fragment;

  public OnboardingNextClickListener(OnboardingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OnboardingFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getViewModel().goToNextPage();
  }
}
