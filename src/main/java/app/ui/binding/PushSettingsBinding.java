/*
 * View binding for push settings: a general switch, an all switch and four child switches, each a
 * SwitchView, plus save and cancel buttons and a loading ProgressBar, under a ConstraintLayout
 * root. Every constructor argument except the settingsContent ScrollView is stored, so the
 * scrolling container cannot be reached through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.zaldelor.dhlpaket.settings.push.SwitchView;

public final class PushSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancel;
    public final ProgressBar loading;
    public final MaterialButton save;
    public final SwitchView settingsAll;
    /**
     * The four numbered child switches are separate fields rather than a list, so callers address
     * each one by name.
     */
    public final SwitchView settingsChild1;
    public final SwitchView settingsChild2;
    public final SwitchView settingsChild3;
    public final SwitchView settingsChild4;
    public final SwitchView settingsGeneral;

    public PushSettingsBinding(ConstraintLayout rootView, MaterialButton cancel, ProgressBar loading, MaterialButton save, SwitchView settingsAll, SwitchView settingsChild1, SwitchView settingsChild2, SwitchView settingsChild3, SwitchView settingsChild4, ScrollView settingsContent, SwitchView settingsGeneral) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.loading = loading;
        this.save = save;
        this.settingsAll = settingsAll;
        this.settingsChild1 = settingsChild1;
        this.settingsChild2 = settingsChild2;
        this.settingsChild3 = settingsChild3;
        this.settingsChild4 = settingsChild4;
        this.settingsGeneral = settingsGeneral;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
