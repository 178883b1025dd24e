/*
 * Turns any click it is attached to into a call of the lean confirm callback from the DialogParams
 * it holds.
 */
package app.choosetype;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to params.onConfirmLeanWelrarioClick; the clicked view is ignored.
 */
public final class LeanConfirmClickListener implements View.OnClickListener {

    public final ChooseWelrarioTypeDialog.DialogParams params;

    @Override
    public final void onClick(View it) {
        final ChooseWelrarioTypeDialog.DialogParams $this_with = params;
        // Throws if the listener was built with null params, so no callback is reached.
        Intrinsics.checkNotNullParameter($this_with, "$this_with");

        $this_with.onConfirmLeanWelrarioClick.invoke();
    }

    public LeanConfirmClickListener(ChooseWelrarioTypeDialog.DialogParams params) {
        super();
        this.params = params;
    }
}
