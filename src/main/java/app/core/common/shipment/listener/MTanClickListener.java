package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.cells.MTanCell;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The fragment behind the mTAN cell of the shipment details.
 */
public class MTanClickListener implements MTanCell.MTanActionListener {
    public final ShipmentDetailsDataFragment fragment;

    public MTanClickListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }
}
