/*
 * Turns any click it is attached to into a call of onBack from the DialogParams it holds; the
 * clicked view is not read.
 */
package app.choosetype;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBackClickListener implements View.OnClickListener {

    public final ChooseWelrarioTypeDialog.DialogParams params;

    @Override
    public final void onClick(View it) {
        final ChooseWelrarioTypeDialog.DialogParams $this_with = params;
        // Null params throw here, before onBack runs.
        Intrinsics.checkNotNullParameter($this_with, "$this_with");

        $this_with.onBack.invoke();
    }

    public DialogBackClickListener(ChooseWelrarioTypeDialog.DialogParams params) {
        super();
        this.params = params;
    }
}
