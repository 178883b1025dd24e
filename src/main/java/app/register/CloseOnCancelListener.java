/*
 * Cancel handler bound to a device-register wizard fragment: when its dialog is cancelled, it
 * dismisses the dialog and then tells the fragment's model to close.
 */
package app.register;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CloseOnCancelListener implements DialogInterface.OnCancelListener {
    public final DeviceRegisterWizardFragment $fragment;

    public CloseOnCancelListener(DeviceRegisterWizardFragment deviceRegisterWizardFragment) {
        this.$fragment = deviceRegisterWizardFragment;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        DeviceRegisterWizardFragment deviceRegisterWizardFragment = this.$fragment;
        // The null check on the fragment comes first, so a null fragment throws before the dialog
        // is dismissed.
        Intrinsics.checkNotNullParameter(deviceRegisterWizardFragment, "this$0");
        it.dismiss();
        deviceRegisterWizardFragment.getModel().onClose();
    }
}
