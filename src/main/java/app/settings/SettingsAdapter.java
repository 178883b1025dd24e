package app.settings;

import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceScreen;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.SettingsFragment;

/**
 * The (RecyclerView) adapter to show the [PreferenceScreen].
 *
 * @property preferenceScreen The PreferenceScreen to be shown.
 * @property settingsFragment The SettingsFragment to add the onClick listener.
 */
public final class SettingsAdapter extends androidx.preference.PreferenceGroupAdapter {

    public final SettingsFragment settingsFragment;


    // Creates the view holder and wires the login button of the login row.
    @Override
    public androidx.preference.PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        androidx.preference.PreferenceViewHolder holder = super.onCreateViewHolder(parent, viewType);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(holder, "super.onCreateViewHolder(parent, viewType)");
        // Only the login row carries the button. Every other row is returned unchanged.
        if (holder.itemView.getId() == R.id.prefs_root_login) {
            View view = holder.itemView.findViewById(R.id.btn_prefs_login);
            // A layout without the button is skipped instead of failing.
            if (view != null) {
                SettingsFragment settingsFragment = this.settingsFragment;
                // Wired once per created holder rather than on every bind, so rebinding does not
                // replace the listener.
                view.setOnClickListener(new LoginButtonClickListener(settingsFragment));
            }
        }
        return holder;

    }

    public SettingsAdapter(PreferenceScreen preferenceScreen, SettingsFragment settingsFragment) {

        super(preferenceScreen);
        this.settingsFragment = settingsFragment;


    }
}
