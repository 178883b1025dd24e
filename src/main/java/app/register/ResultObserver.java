/*
 * Boolean observer for the device-register wizard: a true value makes the fragment show its
 * no-device dialog, and false does nothing.
 */
package app.register;

import androidx.lifecycle.Observer;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ResultObserver implements Observer<Boolean> {
    public final DeviceRegisterWizardFragment $fragment;

    public ResultObserver(DeviceRegisterWizardFragment deviceRegisterWizardFragment) {
        this.$fragment = deviceRegisterWizardFragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        DeviceRegisterWizardFragment deviceRegisterWizardFragment = this.$fragment;
        Intrinsics.checkNotNullParameter(deviceRegisterWizardFragment, "this$0");
        // A null value throws here, so the observed source must only ever deliver true or false.
        Intrinsics.checkNotNullExpressionValue(it, "result");
        if (it.booleanValue()) {
            deviceRegisterWizardFragment.showNoDeviceDialog();
        }
    }
}
