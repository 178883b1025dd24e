package app.settings;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import app.tracking.MobileSettingsEvent;

import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * Handler for the click on location preference.
 *
 * This navigates into the location settings for the whole Android device.
 *
 * @property fragment The settings fragment.
 */
public final class LocationSettingsClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $fragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        Fragment fragment = this.$fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Logged first, so the event is recorded even if no activity handles the intent and
        // startActivity throws ActivityNotFoundException.
        new MobileSettingsEvent(MobileSettingsEvent.MobileTechnology.LOCATION).send();
        // Opens the device-wide location settings, not an app screen.
        fragment.startActivity(new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return true;

    }

    public LocationSettingsClickListener(SettingsFragment settingsFragment) {

        this.$fragment = settingsFragment;


    }
}
