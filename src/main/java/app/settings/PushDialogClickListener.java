/*
 * Handles a click by showing a new PushSettingsFragment as a dialog through the settings
 * fragment's child fragment manager under the tag push_dialog, then reports the click as handled.
 */
package app.settings;

import androidx.preference.Preference;

import de.zaldelor.dhlpaket.settings.SettingsFragment;
import de.zaldelor.dhlpaket.settings.push.PushSettingsFragment;

/**
 * A click listener to show the push settings modal dialog.
 */
public final class PushDialogClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment $settingsFragment;


    @Override
    public final boolean onPreferenceClick(Preference preference) {

        SettingsFragment fragment = $settingsFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each click creates a new dialog instance; using the child fragment manager ties the
        // dialog to the settings fragment.
        new PushSettingsFragment().show(fragment.getChildFragmentManager(), "push_dialog");
        return true;

    }

    public PushDialogClickListener(SettingsFragment settingsFragment) {

        this.$settingsFragment = settingsFragment;


    }
}
