/*
 * Click handler on the customer-card scanner screen that hands the fragment it holds and the
 * camera permission type to openPermissionSettings; the clicked view is ignored.
 */
package app.customercard;

import android.view.View;

import app.permission.PermissionType;

import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CustomerCardClickListener implements View.OnClickListener {
    public final CustomerCardScannerFragment fragment;

    public CustomerCardClickListener(CustomerCardScannerFragment customerCardScannerFragment) {
        this.fragment = customerCardScannerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardScannerFragment customerCardScannerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(customerCardScannerFragment, "this$0");
        // Only PermissionType.CameraPermission is passed, so this listener opens the settings for
        // no other permission, whatever view was clicked.
        de.zaldelor.dhlpaket.base.permission.PermissionExtKt.openPermissionSettings(customerCardScannerFragment, PermissionType.CameraPermission.INSTANCE);
    }
}
