package app.core.common.shipment.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.restclient.model.DhlError;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Shows why the name could not be saved.
 */
public class SaveNameErrorListener implements Response.ErrorListener {
    public final ShipmentDetailsDataFragment fragment;

    public SaveNameErrorListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
        if (fragment.isAdded()) new DhlError(error).handleErrorResponse(fragment.getActivity());
    }
}
