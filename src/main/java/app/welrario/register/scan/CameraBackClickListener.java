/*
 * Forwards a click on the scan screen's toolbar navigation to the params' onBack callback; the
 * clicked view is ignored.
 */
package app.welrario.register.scan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBackClickListener implements View.OnClickListener {
    public final ScannerDialogs.ScannerInitialParams params;

    public CameraBackClickListener(ScannerDialogs.ScannerInitialParams params) {
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        ScannerDialogs.ScannerInitialParams params = this.params;
        // Throws if the captured params are null.
        Intrinsics.checkNotNullParameter(params, "$this_with");
        params.onBack.invoke();
    }
}
