/*
 * Runs a given close callback when a view is clicked; the clicked view is not used.
 */
package app.ui.privacy;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final Function0 onClose;

    public CloseClickListener(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClose = this.onClose;
        // Throws if the stored callback is null.
        Intrinsics.checkNotNullParameter(onClose, "$onClose");
        onClose.invoke();
    }
}
