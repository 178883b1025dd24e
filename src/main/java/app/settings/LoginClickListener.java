/*
 * Handles a click on the login preference by sending LoginEvent and then navigating from the
 * settings fragment to action_settings_to_login. Apart from the event it sends and its boolean
 * return value, it matches LoginButtonClickListener, so route changes apply to both.
 */
package app.settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.tracking.LoginEvent;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * Handler for Login settings click.
 *
 * @property fragment The settings fragment.
 */
public final class LoginClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $fragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The event is sent first, so it is counted even when the navigate call that follows
        // throws.
        LoginEvent.INSTANCE.send();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_settings_to_login, null, null);
        // True means the preference framework performs no further default handling for this click.
        return true;

    }

    public LoginClickListener(SettingsFragment settingsFragment) {

        this.$fragment = settingsFragment;


    }
}
