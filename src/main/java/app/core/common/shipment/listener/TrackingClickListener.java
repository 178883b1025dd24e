package app.core.common.shipment.listener;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.tracking.TouchCatcherCardView;

/**
 * The fragment behind the live-tracking map card, whose touches hold the scrolling still.
 */
public class TrackingClickListener implements TouchCatcherCardView.DispatchTouchListener {
    public final ShipmentDetailsDataFragment fragment;

    public TrackingClickListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }
}
