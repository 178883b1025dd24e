package app.core.common.shipment.cells;

import android.view.View;

import app.core.common.shipment.listener.ServiceClickListener;
import de.torvibex.packet.shipment.cells.ShipmentStatusCell;

/**
 * The status cell's service button opens the shipment's delivery services.
 */
public class ShipmentServiceClickListener implements View.OnClickListener {
    public final ShipmentStatusCell cell;

    public ShipmentServiceClickListener(ShipmentStatusCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        ServiceClickListener.openServices(view.getContext(), cell.shipmentDetail);
    }
}
