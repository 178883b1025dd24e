package app.core.common.shipment.cells;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.core.common.shipment.listener.ZipCodeListener;
import de.torvibex.packet.shipment.cells.ZipCodeCell;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * Enter in the zip field stores the zip on the shipment and loads it again with it.
 */
public class ZipCodeKeyListener implements View.OnKeyListener {
    public final ZipCodeCell cell;

    public ZipCodeKeyListener(ZipCodeCell cell) {
        this.cell = cell;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) return false;
        ShipmentDetailsDataFragment fragment = ((ZipCodeListener) cell.listener).fragment;
        ShipmentDetail shipment = ShipmentDetailsDataFragment.getShipmentDetail(fragment);
        shipment.setZip(((EditText) view).getText().toString().trim());
        fragment.requestShipmentUpdate();
        return true;
    }
}
