/*
 * Runs the given callback when the dialog is cancelled, without touching the dialog interface. A
 * null callback passes construction but throws at cancel time.
 */
package app.finder.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Function0 onCloseCallback;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 function0 = onCloseCallback;
        Intrinsics.checkNotNullParameter(function0, "$onClose");
        function0.invoke();
    }

    public CancelListener(Function0 function0) {
        onCloseCallback = function0;
    }
}
