/*
 * Implements NavigateToDeviceManagementUseCase by handing off to the module callbacks: invoke
 * null-checks the fragment, then passes it to the function returned by getOpenDeviceManagement.
 */
package app.register.usecase;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDeviceManagementAdapter implements NavigateToDeviceManagementUseCase {
    public final WelrarioModule.Callbacks callbacks;

    public NavigateToDeviceManagementAdapter(WelrarioModule.Callbacks callbacks2) {
        Intrinsics.checkNotNullParameter(callbacks2, "callbacks");
        this.callbacks = callbacks2;
    }

    @Override // de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase
    public void invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The callback is looked up on every call rather than stored, so each call uses whatever
        // getOpenDeviceManagement returns at that moment.
        this.callbacks.getOpenDeviceManagement().invoke(fragment);
    }
}
