/*
 * On a click of any dialog button, whatever its which value, dismisses the dialog and then runs
 * the callback. A null callback throws before dismiss is reached, so the dialog then stays open.
 */
package app.finder.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final Function0 onCloseCallback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 function0 = onCloseCallback;
        Intrinsics.checkNotNullParameter(function0, "$onClose");
        dialogInterface.dismiss();
        function0.invoke();
    }

    public DismissClickListener(Function0 function0) {
        onCloseCallback = function0;
    }
}
