/*
 * Dialog key listener that runs the supplied onBack function when the back key is released, and
 * reports that event as handled.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final Function0 onBack;

    public BackKeyListener(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Function0 onBack = this.onBack;
        Intrinsics.checkNotNullParameter(onBack, "$onBack");
        // Only the release is matched, so onBack runs once per press instead of once for the down
        // event and again for the up event; any other key or action returns false and keeps the
        // dialog's default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBack.invoke();
            return true;
        }
        return false;
    }
}
