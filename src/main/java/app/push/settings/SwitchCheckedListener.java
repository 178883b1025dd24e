/*
 * Adapts a CompoundButton check change into a call of the stored two-argument listener. The
 * listener receives the captured SwitchView and the new checked state, not the raw button.
 */
package app.push.settings;

import android.widget.CompoundButton;

import de.zaldelor.dhlpaket.settings.push.SwitchView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2 listener;
    public final SwitchView switchView;

    public SwitchCheckedListener(Function2 listener, SwitchView switchView) {
        this.listener = listener;
        this.switchView = switchView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int noFlags = SwitchView.NO_FLAGS;
        Function2 listener = this.listener;
        SwitchView view = this.switchView;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(view, "this$0");
        // isChecked is boxed with Boolean.valueOf because the listener is an untyped Function2.
        listener.invoke(view, Boolean.valueOf(isChecked));
    }
}
