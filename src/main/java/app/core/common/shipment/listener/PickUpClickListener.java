package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.cells.PickUpMessageCell;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The fragment behind the pickup cell of the shipment details.
 */
public class PickUpClickListener implements PickUpMessageCell.PickUpActionListener {
    public final ShipmentDetailsDataFragment fragment;

    public PickUpClickListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }
}
