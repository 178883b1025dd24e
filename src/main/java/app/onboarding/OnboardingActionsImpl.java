/*
 * Implements the onboarding actions by pairing three gates with two stores. The gates decide
 * whether onboarding slides, update slides or consent are due. The stores record what was shown,
 * each through its repository. Confirmation methods only write to the stores, and the pending
 * check only reads the gates.
 */
package app.onboarding;

import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.ConsentScreenState;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.OnboardingScreenState;
import app.onboarding.domain.UpdateGate;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActionsImpl extends OnboardingActions {
   public final OnboardingGate onboardingScreensCheck;
   public final UpdateGate updateScreensCheck;
   public final ConsentGate consentCheck;
   public final OnboardingScreenState screensShownStore;
   public final ConsentScreenState consentShownStore;

   public OnboardingActionsImpl(OnboardingGate shouldShowOnboardingScreens, UpdateGate shouldShowUpdateScreens, ConsentGate shouldShowConsent, OnboardingScreenState confirmScreensShown, ConsentScreenState confirmConsentShown) {
      Intrinsics.checkNotNullParameter(shouldShowOnboardingScreens, "shouldShowOnboardingScreens");
      Intrinsics.checkNotNullParameter(shouldShowUpdateScreens, "shouldShowUpdateScreens");
      Intrinsics.checkNotNullParameter(shouldShowConsent, "shouldShowConsent");
      Intrinsics.checkNotNullParameter(confirmScreensShown, "confirmScreensShown");
      Intrinsics.checkNotNullParameter(confirmConsentShown, "confirmConsentShown");
      this.onboardingScreensCheck = shouldShowOnboardingScreens;
      this.updateScreensCheck = shouldShowUpdateScreens;
      this.consentCheck = shouldShowConsent;
      this.screensShownStore = confirmScreensShown;
      this.consentShownStore = confirmConsentShown;
   }

   @Override
   public void confirmScreensShown() {
      // Records only the slide screens; consent is left unconfirmed.
      this.screensShownStore.repository.confirmScreensShown();
   }

   @Override
   public void confirmAllShown() {
      this.screensShownStore.repository.confirmScreensShown();
      // Screens are recorded before consent, so if the first call throws, consent is not recorded.
      this.consentShownStore.repository.confirmConsentShown();
   }

   @Override
   public boolean hasPendingScreens() {
      // The gates are evaluated left to right and stop at the first true one, so the update and
      // consent gates are not queried when onboarding slides are due.
      return this.onboardingScreensCheck.shouldShowOnboardingScreens() || this.updateScreensCheck.shouldShowUpdateScreens() || this.consentCheck.shouldShowConsent();
   }
}
