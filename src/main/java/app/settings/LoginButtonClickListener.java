/*
 * Handles a click on the login button view, which SettingsAdapter attaches to the login row. It
 * sends SettingsLoginEvent and then navigates from the settings fragment to
 * action_settings_to_login. This is the same navigation as LoginClickListener, but with a
 * different tracking event, and as a View listener it returns nothing.
 */
package app.settings;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.tracking.SettingsLoginEvent;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * Handler for Login button click.
 *
 * @property fragment The settings fragment.
 */
public final class LoginButtonClickListener implements
        View.OnClickListener {

    public final SettingsFragment $fragment;


    @Override
    public final void onClick(View view) {

        SettingsFragment fragment = this.$fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The event is sent before navigation, so it is recorded even if navigate throws.
        SettingsLoginEvent.INSTANCE.send();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // Navigation uses the same action id as LoginClickListener; change both together if the
        // login route moves.
        navController.navigate(R.id.action_settings_to_login, null, null);

    }

    public LoginButtonClickListener(SettingsFragment settingsFragment) {

        this.$fragment = settingsFragment;


    }
}
