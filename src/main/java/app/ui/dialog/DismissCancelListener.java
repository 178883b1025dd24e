/*
 * Stateless dialog button listener that dismisses the dialog; one shared INSTANCE can serve any
 * number of dialogs.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissCancelListener implements DialogInterface.OnClickListener {
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // which is ignored, so every button wired to this listener just closes the dialog.
        dialogInterface.dismiss();
    }
}
