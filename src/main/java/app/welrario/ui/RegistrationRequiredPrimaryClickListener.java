/*
 * Forwards each click to the owning ScanBarcodeEpoxyModel's onScanBarcode callback and reads it
 * from the owner on every click; the view argument is unused.
 */
package app.welrario.ui;

import android.view.View;

public final class RegistrationRequiredPrimaryClickListener implements View.OnClickListener {
    public final ScanBarcodeEpoxyModel owner;

    public RegistrationRequiredPrimaryClickListener(ScanBarcodeEpoxyModel scanBarcodeEpoxyModel) {
        this.owner = scanBarcodeEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        ScanBarcodeEpoxyModel scanBarcodeEpoxyModel = this.owner;
        scanBarcodeEpoxyModel.onScanBarcode.invoke();
    }
}
