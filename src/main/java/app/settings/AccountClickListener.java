/*
 * Handles a click on the account preference by passing the settings fragment, the
 * kundenkonto_settings string resource and a new AccountUrlAction to LazyFactory.showTitled, which
 * decides when that action runs.
 */
package app.settings;

import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

import app.info.util.LazyFactory;

/**
 * Handler for the click on the account preference.
 */
public final class AccountClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$settingsFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        LazyFactory.showTitled(fragment, R.string.kundenkonto_settings, new AccountUrlAction(fragment));
        // Returning true tells the preference framework that the click has been handled.
        return true;

    }

    public AccountClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;


    }
}
