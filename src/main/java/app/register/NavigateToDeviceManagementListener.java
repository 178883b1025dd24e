/*
 * Click handler for a device-register wizard dialog: it dismisses the dialog, then runs the
 * fragment's navigate-to-device-management use case with the fragment itself as the argument.
 */
package app.register;

import android.content.DialogInterface;

import de.zaldelor.dhlpaket.welrario.register.DeviceRegisterWizardFragment;
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateToDeviceManagementListener implements DialogInterface.OnClickListener {
    public final DeviceRegisterWizardFragment $fragment;

    public NavigateToDeviceManagementListener(DeviceRegisterWizardFragment deviceRegisterWizardFragment) {
        this.$fragment = deviceRegisterWizardFragment;
    }

    @Override
    public final void onClick(DialogInterface it, int i) {
        DeviceRegisterWizardFragment deviceRegisterWizardFragment = this.$fragment;
        // The null check on the fragment comes first, so a null fragment throws before the dialog
        // is dismissed or any navigation starts.
        Intrinsics.checkNotNullParameter(deviceRegisterWizardFragment, "this$0");
        it.dismiss();
        ((NavigateToDeviceManagementUseCase) deviceRegisterWizardFragment.getNavigateToDeviceManagementUseCase()).invoke(deviceRegisterWizardFragment);
    }
}
