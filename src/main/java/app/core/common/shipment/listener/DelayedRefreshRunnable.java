package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The delayed retry of refreshShipment.
 */
public class DelayedRefreshRunnable implements Runnable {
    public final ShipmentDetailsDataFragment fragment;

    public DelayedRefreshRunnable(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) fragment.refreshShipment();
    }
}
