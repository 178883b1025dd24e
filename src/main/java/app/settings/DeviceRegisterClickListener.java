/*
 * Handles a click on the device registration preference by navigating from the settings fragment
 * to action_device_register and then sending the DeviceActivationScreen tracking event. Because
 * navigation comes first, the event is sent only if navigate returns without throwing. The
 * NavController is looked up on every click rather than stored, so the listener does not depend on
 * when it was created.
 */
package app.settings;

import app.tracking.DeviceActivationScreen;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * Handler for device registration click.
 *
 * @property fragment The settings fragment.
 */
public final class DeviceRegisterClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $fragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Both null checks throw at once if the listener was built with a null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // No arguments and no navigation options are passed; the destination receives an empty
        // bundle.
        navController.navigate(R.id.action_device_register, null, null);

        DeviceActivationScreen.INSTANCE.send();
        // True marks the click as consumed.
        return true;

    }

    public DeviceRegisterClickListener(SettingsFragment settingsFragment) {

        this.$fragment = settingsFragment;


    }
}
