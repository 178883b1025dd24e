package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.cells.ZipCodeCell;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The fragment behind the zip code cell of the shipment details.
 */
public class ZipCodeListener implements ZipCodeCell.ZipCodeListener {
    public final ShipmentDetailsDataFragment fragment;

    public ZipCodeListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }
}
