package app.settings;

import androidx.preference.Preference;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

import g0.i.e.u.p;

/**
 * Handler for the click on the account preference.
 */
public final class AccountClickListener implements
        Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$settingsFragment;
        int marker = SettingsFragment.marker;
        k0.a0.b.k.f(fragment, "this$0");
        // Passes the account settings string together with an AccountUrlAction, which opens the
        // account page in the web view destination.
        p.k3(fragment, R.string.kundenkonto_settings, new AccountUrlAction(fragment));
        return true;

    }

    public AccountClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;


    }
}
