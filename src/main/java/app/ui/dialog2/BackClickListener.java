/*
 * Forwards a click to the onBack callback of the setup dialog's params; the clicked view is
 * ignored.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final SetupDialogs.InitialParams params;

    public BackClickListener(SetupDialogs.InitialParams params) {
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        SetupDialogs.InitialParams params = this.params;
        // Throws if the captured params are null.
        Intrinsics.checkNotNullParameter(params, "$this_with");
        params.onBack.invoke();
    }
}
