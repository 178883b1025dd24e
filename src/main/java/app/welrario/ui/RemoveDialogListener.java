/*
 * Negative button of the customer card settings dialog: runs the model's onRemove callback, if it
 * is set, and then dismisses the dialog.
 */
package app.welrario.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveDialogListener implements DialogInterface.OnClickListener {
    public final CustomerCardModel model;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerCardModel customerCardModel = this.model;
        Intrinsics.checkNotNullParameter(customerCardModel, "this$0");
        // A null onRemove is skipped but the dialog is still dismissed, so this button always
        // closes it.
        Function0<Unit> onRemove = customerCardModel.onRemove;
        if (onRemove != null) {
            onRemove.invoke();
        }
        dialogInterface.dismiss();
    }

    public RemoveDialogListener(CustomerCardModel model) {
        this.model = model;
    }
}
