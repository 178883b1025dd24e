/*
 * Click handler bound to a device-register wizard fragment: any button press dismisses the dialog
 * and then asks the fragment's model to retry.
 */
package app.register;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final DeviceRegisterWizardFragment $fragment;

    public ConfirmDialogListener(DeviceRegisterWizardFragment deviceRegisterWizardFragment) {
        this.$fragment = deviceRegisterWizardFragment;
    }

    @Override
    public final void onClick(DialogInterface it, int i) {
        DeviceRegisterWizardFragment deviceRegisterWizardFragment = this.$fragment;
        // Throws before dismissing if the listener was built with a null fragment, so onRetry is
        // never reached in that case.
        Intrinsics.checkNotNullParameter(deviceRegisterWizardFragment, "this$0");
        it.dismiss();
        deviceRegisterWizardFragment.getModel().onRetry();
    }
}
