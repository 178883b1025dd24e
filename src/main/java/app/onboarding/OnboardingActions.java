/*
 * ViewModel contract for recording onboarding screens and consent as shown, and for asking whether
 * any screens remain.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

public abstract class OnboardingActions extends ViewModel {

  public abstract void confirmScreensShown();

  public abstract void confirmAllShown();

  public abstract boolean hasPendingScreens();
}
