/*
 * Stateless dialog button listener that closes the dialog it is attached to, shared through
 * INSTANCE.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The pressed button's id plays no part; a null dialog fails the check above.
        dialogInterface.dismiss();
    }
}
