/*
 * Builds the general settings screen from a preference XML, attaches a click or change listener to
 * each known key, and shows the list through a SettingsAdapter. onCreatePreferences wires the
 * listeners that do not depend on login state once. onResume runs on every return to the screen:
 * it re-reads the current user and the stored post number, then shows or hides the login and
 * device entries. The account entry gets a different summary and listener depending on login
 * state, leading either to the login flow or to the account flow.
 */
package de.zaldelor.dhlpaket.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import app.BuildConfig
import app.di.ApiConfig
import app.di3.WelrarioLookup
import app.logger.share.DispatchQueue
import app.welrario.WelrarioStore
import app.settings.AccountClickListener
import app.settings.AnalyticsConsentListener
import app.settings.DeviceRegisterClickListener
import app.settings.LaunchClickListener
import app.settings.LocationSettingsClickListener
import app.settings.LoginClickListener
import app.settings.PrivacyClickListener
import app.settings.PushDialogClickListener
import app.settings.SettingsAdapter
import app.tracking.SettingsScreenTracking
import com.google.firebase.analytics.FirebaseAnalytics
import de.torvibex.paket.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * A fragment that shows the general settings of the app in a `SettingsAdapter`. The preferences
 * themselves are defined in the XML `R.xml.preference_settings`.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    // Injections
    val configService: ApiConfig.HttpConfig by inject()
    /**
     * With Koin's by inject(), each service is resolved on first access, so a missing definition
     * fails there and not when the fragment is built.
     */
    val analyticsService: FirebaseAnalytics by inject()
    val trackerService: DispatchQueue by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_settings, rootKey)
        // Every lookup uses ?., so a key missing from the XML leaves that preference unconfigured
        // instead of crashing.
        findPreference<Preference>(TRACKING_ENABLED)?.setOnPreferenceChangeListener(AnalyticsConsentListener(this))
        findPreference<Preference>(PUSH_NOTIFICATIONS)?.onPreferenceClickListener = PushDialogClickListener(this)
        findPreference<Preference>(PRIVACY)?.onPreferenceClickListener = PrivacyClickListener(this)
        findPreference<Preference>(DEVICE_REGISTER)?.onPreferenceClickListener = DeviceRegisterClickListener(this)
        findPreference<Preference>(LOCATION)?.onPreferenceClickListener = LocationSettingsClickListener(this)
        // The local-log entry is wired and made visible only when this build flag is set;
        // otherwise it keeps the visibility defined in the XML.
        if (BuildConfig.LOCAL_LOGGING)
            findPreference<Preference>(SEND_LOCAL_LOG)?.let {
                it.onPreferenceClickListener = LaunchClickListener(this)
                it.isVisible = true
            }
    }

    /**
     * Create the `SettingsAdapter`
     */
    override fun onCreateAdapter(preferenceScreen: PreferenceScreen): SettingsAdapter {
        return SettingsAdapter(preferenceScreen, this)
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, so coming back from a sub-screen counts as another view.
        SettingsScreenTracking.INSTANCE.send()
        val userLoggedIn = WelrarioStore.instance.state.currentUser.isLoggedIn()
        findPreference<Preference>(LOGIN)?.isVisible = !userLoggedIn

        // get resolves WelrarioLookup from Koin at once on each resume; the device entry shows
        // only while a post number is stored.
        val deviceRegistered = get<WelrarioLookup>().hasStoredPostNumber()
        findPreference<Preference>(DEVICE_REGISTER)?.isVisible = deviceRegistered

        // The summary and listener are set again on every resume, so a login or logout done
        // elsewhere takes effect when the user returns.
        findPreference<Preference>(ACCOUNT)?.let {
            if (userLoggedIn) {
                it.summary = ""
                it.onPreferenceClickListener = AccountClickListener(this)
            } else {
                it.summary = getString(R.string.registered_customer_only)
                it.onPreferenceClickListener = LoginClickListener(this)
            }
        }
    }

    companion object {
        /**
         * DEVICE_REGISTER and LOGIN are public, so other classes can refer to these entries, while
         * the rest stay private. Each value must match a key in the preference XML, or
         * findPreference returns null.
         */
        const val DEVICE_REGISTER = "device_activation"
        const val LOGIN = "login"
        private const val PUSH_NOTIFICATIONS = "push"
        private const val TRACKING_ENABLED = "tracking"
        private const val LOCATION = "location"
        private const val PRIVACY = "privacy"
        private const val ACCOUNT = "kundenkonto"
        private const val SEND_LOCAL_LOG = "send_local_log"
    }

}
