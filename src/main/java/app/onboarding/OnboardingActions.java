package app.onboarding;

import f0.t.m0_2;

/**
 * Contract for recording that onboarding screens were shown and for asking whether any are still
 * pending.
 */
public abstract class OnboardingActions extends m0_2 {

  public abstract void confirmScreensShown();

  public abstract void confirmAllShown();

  public abstract boolean hasPendingScreens();
}
