/*
 * Passes each checked-state change of the torch checkbox to the params' onTorchClick callback.
 */
package app.welrario.register.scan;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class TorchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ScannerDialogs.ScannerInitialParams params;

    public TorchCheckedListener(ScannerDialogs.ScannerInitialParams params) {
        this.params = params;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ScannerDialogs.ScannerInitialParams params = this.params;
        // Throws if the captured params are null.
        Intrinsics.checkNotNullParameter(params, "$this_with");
        // buttonView is not read; only the new state, boxed as a Boolean, travels on.
        params.onTorchClick.invoke(Boolean.valueOf(isChecked));
    }
}
