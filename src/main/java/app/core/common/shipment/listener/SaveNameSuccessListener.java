package app.core.common.shipment.listener;

import com.android.volley.Response;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * The server took the name: the cached shipment (by the key read at submission) gets it.
 */
public class SaveNameSuccessListener implements Response.Listener<String> {
    public final ShipmentDetailsDataFragment fragment;
    public final String name;
    public final String key;

    public SaveNameSuccessListener(ShipmentDetailsDataFragment fragment, String name, String key) {
        this.fragment = fragment;
        this.name = name;
        this.key = key;
    }

    @Override
    public void onResponse(String response) {
        fragment.hideProgress();
        if (DHLApplication.instance.getShipmentCache().getShipment(key) != null) {
            DHLApplication.instance.getShipmentCache().setShipmentName(key, name);
        }
        if (fragment.isAdded()) fragment.buildCells();
    }
}
