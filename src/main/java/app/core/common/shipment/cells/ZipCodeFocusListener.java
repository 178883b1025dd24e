package app.core.common.shipment.cells;

import android.view.View;

import app.core.common.shipment.listener.ZipCodeListener;
import de.torvibex.packet.shipment.cells.ZipCodeCell;

/**
 * The first focus on the zip field explains what the zip is needed for.
 */
public class ZipCodeFocusListener implements View.OnFocusChangeListener {
    public final ZipCodeCell cell;

    public ZipCodeFocusListener(ZipCodeCell cell) {
        this.cell = cell;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) ((ZipCodeListener) cell.listener).fragment.showZipDialog();
    }
}
