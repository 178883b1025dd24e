/*
 * Declares the calls that decide whether onboarding, update and consent screens appear.
 */
package de.zaldelor.dhlpaket.onboarding.repository

interface OnboardingRepository {
    fun shouldShowUpdateScreens(): Boolean
    fun shouldShowOnboardingScreens(): Boolean
    fun confirmScreensShown()
    fun shouldShowConsent(): Boolean
    fun confirmConsentShown()
}
