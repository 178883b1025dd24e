package app.core.common.shipment.cells;

import android.content.Intent;
import android.view.View;

import app.shared.core.shipment.ShipmentController;
import de.torvibex.packet.shipment.ShipmentDetailActivity;
import de.torvibex.packet.shipment.cells.ShipmentStatusCell;

/**
 * A status cell with a listener (a list row) opens its shipment's details; without one (the
 * details themselves) a tap does nothing.
 */
public class ShipmentStatusClickListener implements View.OnClickListener {
    public final ShipmentStatusCell cell;
    public final ShipmentStatusCell.ShipmentStatusListener listener;

    public ShipmentStatusClickListener(ShipmentStatusCell cell, ShipmentStatusCell.ShipmentStatusListener listener) {
        this.cell = cell;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        ShipmentController.getInstance(view.getContext()).cache.mSelectedShipment = cell.shipmentDetail;
        view.getContext().startActivity(new Intent(view.getContext(), ShipmentDetailActivity.class));
    }
}
