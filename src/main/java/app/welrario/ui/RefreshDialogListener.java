/*
 * Positive button of the customer card settings dialog: runs the model's onRefresh callback, if
 * there is one, and then closes the dialog.
 */
package app.welrario.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshDialogListener implements DialogInterface.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        // A null onRefresh is skipped but the dialog is still dismissed, so this button always
        // closes it.
        Function0<Unit> onRefresh = customerCardModel.onRefresh;
        if (onRefresh != null) {
            onRefresh.invoke();
        }
        dialogInterface.dismiss();
    }

    public RefreshDialogListener(CustomerCardModel model) {
        this.model = model;
    }
}
