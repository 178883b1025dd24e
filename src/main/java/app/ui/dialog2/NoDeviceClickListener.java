/*
 * Forwards a click on the no-device link to the params' onNoDeviceClick callback; the clicked view
 * is ignored.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NoDeviceClickListener implements View.OnClickListener {
    public final SetupDialogs.InitialParams params;

    public NoDeviceClickListener(SetupDialogs.InitialParams params) {
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        SetupDialogs.InitialParams params = this.params;
        // Throws if the captured params are null, so no callback runs.
        Intrinsics.checkNotNullParameter(params, "$this_with");
        params.onNoDeviceClick.invoke();
    }
}
