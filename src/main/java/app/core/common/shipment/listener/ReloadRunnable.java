package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Asks the server for the shipment again.
 */
public class ReloadRunnable implements Runnable {
    public final ShipmentDetailsDataFragment fragment;

    public ReloadRunnable(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) fragment.requestShipmentUpdate();
    }
}
