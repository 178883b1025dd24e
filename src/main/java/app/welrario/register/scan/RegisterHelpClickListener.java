/*
 * On click, passes the held scanner fragment and the camera permission type to
 * openPermissionSettings; the clicked view is not used.
 */
package app.welrario.register.scan;

import android.view.View;

import app.permission.PermissionType;

import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerFragment;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RegisterHelpClickListener implements View.OnClickListener {
    public final DeviceRegisterScannerFragment fragment;

    /**
     * Keeps the fragment for as long as the listener lives.
     */
    public RegisterHelpClickListener(DeviceRegisterScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DeviceRegisterScannerFragment deviceRegisterScannerFragment = this.fragment;
        // Throws if the fragment reference is null, before settings are requested.
        Intrinsics.checkNotNullParameter(deviceRegisterScannerFragment, "this$0");
        de.zaldelor.dhlpaket.base.permission.PermissionExtKt.openPermissionSettings(deviceRegisterScannerFragment, PermissionType.CameraPermission.INSTANCE);
    }
}
