/*
 * Handles a click by handing a block that runs a new LoadSettingsCoroutine for the settings
 * fragment, along with the fragment's lifecycle scope, to p.E2. It returns true straight away and
 * does not wait for that work.
 */
package app.settings;

import androidx.preference.Preference;

import de.zaldelor.dhlpaket.settings.SettingsFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import g0.i.e.u.p;

public final class LaunchClickListener implements

        Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = this.$settingsFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A fresh LoadSettingsCoroutine is built each time the block runs and is given the
        // continuation c; the scope argument is not used.
        p.E2(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, (scope, c) -> new LoadSettingsCoroutine($settingsFragment).run(c), 3, null);
        return true;

    }

    public LaunchClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;

    }
}
