/*
 * Handles a click on the privacy preference by navigating from the settings fragment to
 * action_privacy, with no arguments and no navigation options, and reporting the click as handled.
 * It sends no tracking event, unlike the login and device registration listeners.
 */
package app.settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * Handler for the click on the privacy preference.
 */
public final class PrivacyClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$settingsFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // This check and the one below throw immediately if the listener was constructed with a
        // null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_privacy, null, null);
        // True stops further default handling of the preference click.
        return true;

    }

    public PrivacyClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;


    }
}
