/*
 * Stores first-run state in SharedPreferences to decide whether the consent, onboarding and update
 * screens appear. Each should-method reads a key that its matching confirm-method writes.
 * Confirming the onboarding screens also marks the update screens as seen for the current version.
 */
package app.consent.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository

internal class OnboardingPrefs(
    private val prefs: SharedPreferences,
    private val consentDefault: Boolean,
) : OnboardingRepository {
    /**
     * If the key was never written, consentDefault is used: with false, the negation shows consent
     * until confirmConsentShown runs.
     */
    override fun shouldShowConsent(): Boolean = !prefs.getBoolean("ConsentAlreadyDisplayed", consentDefault)

    override fun confirmConsentShown() {
        prefs.edit {
            putBoolean("ConsentAlreadyDisplayed", true)
        }
    }

    override fun shouldShowOnboardingScreens(): Boolean {
        val preferences = prefs.all
        // A true consentDefault hides onboarding whatever is stored, so the getOrDefault below
        // only ever falls back to false.
        if (consentDefault) return false
        // Both must hold: the legacy flag is absent or false, and the last-seen version differs
        // from lastSeenPVersion, so "never" still shows the screens.
        return !(preferences.getOrDefault("OnboardingAlreadyDisplayedv70", consentDefault) as Boolean) && preferences.getOrDefault("OnboardingLastSeen", "never") != lastSeenPVersion
    }

    override fun confirmScreensShown() {
        prefs.edit {
            remove("OnboardingAlreadyDisplayedv70")
            putString("OnboardingLastSeen", lastSeenPVersion)
            // Writing the update key too makes shouldShowUpdateScreens return false after
            // onboarding has been shown.
            putString("UpdateLastSeen", lastSeenPVersion)
        }
    }

    override fun shouldShowUpdateScreens(): Boolean = prefs.getString("UpdateLastSeen", "never") != lastSeenPVersion

    companion object {
        /**
         * Version stored once the onboarding and update screens have been shown.
         */
        private const val lastSeenPVersion = "8.0"
    }
}
