/*
 * Passes each change of the analytics consent preference on to the analytics service.
 */
package app.settings

import androidx.preference.Preference
import com.google.firebase.analytics.FirebaseAnalytics
import de.zaldelor.dhlpaket.settings.SettingsFragment

class AnalyticsConsentListener(private val fragment: SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean {
        fragment.analyticsService.setAnalyticsCollectionEnabled(value as Boolean)
        // Returning true lets the preference keep the new value.
        return true
    }
}
