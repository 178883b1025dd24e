package app.core.common.shipment.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.restclient.model.DhlError;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Shows why the direction could not be saved.
 */
public class DirectionErrorListener implements Response.ErrorListener {
    public final ShipmentDetailsDataFragment fragment;

    public DirectionErrorListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.isAdded()) new DhlError(error).handleErrorResponse(fragment.getActivity());
    }
}
