package app.core.common.shipment.listener;

import com.android.volley.VolleyError;

import app.shared.core.shipment.ShipmentController;
import de.torvibex.packet.restclient.model.DhlError;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * The reloaded shipment replaces the shown one; an error is shown on the screen.
 */
public class ShipmentRequestCallback implements ShipmentController.Callback {
    public final ShipmentDetailsDataFragment fragment;

    public ShipmentRequestCallback(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShipmentLoaded(ShipmentDetail shipment) {
        if (!fragment.isAdded()) return;
        ShipmentDetailsDataFragment.setShipmentDetail(fragment, shipment);
        ShipmentDetailsDataFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
        fragment.buildCells();
    }

    @Override
    public void onShipmentError(VolleyError error) {
        if (!fragment.isAdded()) return;
        ShipmentDetailsDataFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
        new DhlError(error).handleErrorResponse(fragment.getActivity());
    }
}
