package app.core.common.shipment.listener;

import com.android.volley.Response;

import de.torvibex.packet.premiumarea.model.PickUps;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The pickups are in the store: the detail cells are built again with the shipment's pickup.
 */
public class PickUpLoadSuccessListener implements Response.Listener<PickUps> {
    public final ShipmentDetailsDataFragment fragment;

    public PickUpLoadSuccessListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(PickUps pickUps) {
        if (!fragment.isAdded()) return;
        fragment.updatePickUpDetail();
        fragment.buildCells();
    }
}
