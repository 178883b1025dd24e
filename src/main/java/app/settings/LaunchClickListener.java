package app.settings;

import androidx.preference.Preference;

import de.zaldelor.dhlpaket.settings.SettingsFragment;

import f0.t.s;

import g0.i.e.u.p;

/**
 * Starts LoadSettingsCoroutine for the settings fragment when the preference is clicked.
 */
public final class LaunchClickListener implements

        Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$settingsFragment;
        int marker = SettingsFragment.marker;
        k0.a0.b.k.f(fragment, "this$0");

        // The coroutine receives the fragment itself and a null continuation.
        p.E2(s.a(fragment), null, null, new LoadSettingsCoroutine($settingsFragment , null), 3, null);
        return true;

    }

    public LaunchClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;

    }
}
