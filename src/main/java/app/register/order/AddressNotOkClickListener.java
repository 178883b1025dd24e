/*
 * Forwards a click on the address-not-ok button to the onAddressNotOkClick callback of the
 * InitialParams it was built with; init in OrderNewCodeScreen attaches it.
 */
package app.register.order;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddressNotOkClickListener implements View.OnClickListener {
    public final OrderNewCodeScreen.InitialParams dialogParams;

    @Override
    public final void onClick(View view) {
        OrderNewCodeScreen.InitialParams dialogParams = this.dialogParams;
        Intrinsics.checkNotNullParameter(dialogParams, "$this_with");
        dialogParams.onAddressNotOkClick.invoke();
    }

    public AddressNotOkClickListener(OrderNewCodeScreen.InitialParams dialogParams) {
        this.dialogParams = dialogParams;
    }
}
