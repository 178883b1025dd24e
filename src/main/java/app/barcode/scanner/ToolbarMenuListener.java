/*
 * Handles the scanner screen's toolbar menu. The flash item toggles the scanner view's flash, and
 * the close item sets result code 0 on the hosting activity and finishes it.
 */
package app.barcode.scanner;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import de.zaldelor.dhlpaket.barcode.BarcodeGalleroFragment;
import de.zaldelor.dhlpaket.barcode.R;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final BarcodeGalleroFragment barcodeFragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BarcodeGalleroFragment fragment = barcodeFragment;
        int itemId = item.getItemId();
        if (itemId == R.id.scanner_flash) {
            fragment.getBinding().scanner.setFlash(!fragment.getBinding().scanner.getFlash());
        } else if (itemId == R.id.scanner_close) {
            // The result is set before finish() so the caller receives code 0, which is
            // Activity.RESULT_CANCELED.
            fragment.requireActivity().setResult(0);
            fragment.requireActivity().finish();
        }
        // Returns true for any item, including ids that neither branch handles.
        return true;
    }

    public ToolbarMenuListener(BarcodeGalleroFragment barcodeFragment) {
        this.barcodeFragment = barcodeFragment;
    }
}
