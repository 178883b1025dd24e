package de.zaldelor.dhlpaket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.settings.push.SwitchView;

/**
 * View binding of layout push_settings_fragment (the view-binding class the build generated from
 * it).
 */
public final class PushSettingsFragmentBinding implements ViewBinding {
    public final View rootView;
    public final ProgressBar loading;
    public final SwitchView settingsGeneral;
    public final SwitchView settingsChild1;
    public final SwitchView settingsChild2;
    public final SwitchView settingsChild3;
    public final SwitchView settingsChild4;
    public final SwitchView settingsAll;
    public final Button save;
    public final Button cancel;

    private PushSettingsFragmentBinding(View rootView, ProgressBar loading, SwitchView settingsGeneral,
                                        SwitchView settingsChild1, SwitchView settingsChild2,
                                        SwitchView settingsChild3, SwitchView settingsChild4,
                                        SwitchView settingsAll, Button save, Button cancel) {
        this.rootView = rootView;
        this.loading = loading;
        this.settingsGeneral = settingsGeneral;
        this.settingsChild1 = settingsChild1;
        this.settingsChild2 = settingsChild2;
        this.settingsChild3 = settingsChild3;
        this.settingsChild4 = settingsChild4;
        this.settingsAll = settingsAll;
        this.save = save;
        this.cancel = cancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PushSettingsFragmentBinding bind(View rootView) {
        return new PushSettingsFragmentBinding(rootView,
                find(rootView, R.id.loading), find(rootView, R.id.settings_general),
                find(rootView, R.id.settings_child1), find(rootView, R.id.settings_child2),
                find(rootView, R.id.settings_child3), find(rootView, R.id.settings_child4),
                find(rootView, R.id.settings_all), find(rootView, R.id.save), find(rootView, R.id.cancel));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
