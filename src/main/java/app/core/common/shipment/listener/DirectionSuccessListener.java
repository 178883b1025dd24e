package app.core.common.shipment.listener;

import com.android.volley.Response;

import de.torvibex.packet.restclient.model.StringResponse;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The server took the direction: the details are built with it.
 */
public class DirectionSuccessListener implements Response.Listener<StringResponse> {
    public final ShipmentDetailsDataFragment fragment;
    public final String direction;

    public DirectionSuccessListener(ShipmentDetailsDataFragment fragment, String direction) {
        this.fragment = fragment;
        this.direction = direction;
    }

    @Override
    public void onResponse(StringResponse response) {
        if (fragment.isAdded()) fragment.buildCells();
    }
}
