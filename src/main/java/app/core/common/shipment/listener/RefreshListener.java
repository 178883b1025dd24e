package app.core.common.shipment.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Pull to refresh reloads the shipment.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShipmentDetailsDataFragment fragment;

    public RefreshListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshShipment();
    }
}
