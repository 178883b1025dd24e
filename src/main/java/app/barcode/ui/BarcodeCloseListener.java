/*
 * Closes the barcode screen: a click finishes the BarcodeActivity passed to the constructor, and
 * the clicked view is not read.
 */
package app.barcode.ui;

import android.view.View;

import de.zaldelor.dhlpaket.welrario.barcode.BarcodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeCloseListener implements View.OnClickListener {
    public final BarcodeActivity activity;

    public BarcodeCloseListener(BarcodeActivity barcodeActivity) {
        this.activity = barcodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BarcodeActivity barcodeActivity = this.activity;
        // Throws NullPointerException if the listener holds a null activity, so finish is never
        // reached with null.
        Intrinsics.checkNotNullParameter(barcodeActivity, "this$0");
        barcodeActivity.finish();
    }
}
