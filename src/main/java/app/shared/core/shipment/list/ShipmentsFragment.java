package app.shared.core.shipment.list;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import app.shared.core.push.notification.ShipmentLoadListener;
import app.shared.core.shipment.ShipmentController;
import de.torvibex.packet.shipment.ShipmentDetailActivity;
import de.torvibex.packet.shipment.model.ShipmentCache;
import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * The shipment list tab: adds a shipment by number, loads it and opens its details.
 */
public class ShipmentsFragment extends Fragment {

    public void loadShipment(String shipmentNumber, String zip, boolean archived, boolean store, boolean open) {
        loadShipment(shipmentNumber, zip, archived, store, open ? new ShipmentLoadListener(null, shipmentNumber) : null);
    }

    public void loadShipment(String shipmentNumber, String zip, boolean archived, boolean store, final ShipmentLoadListener listener) {
        ShipmentCache cache = ShipmentController.getInstance(getContext()).cache;
        ShipmentDetail shipment = cache.getShipment(shipmentNumber);
        if (shipment == null) {
            shipment = new ShipmentDetail(new de.torvibex.packet.restclient.model.ShipmentData());
            shipment.setShipmentNumber(shipmentNumber);
            if (zip != null) shipment.setZip(zip);
            shipment.setArchived(archived);
        }
        ShipmentController.getInstance(getContext()).sendRequest(shipment, store, new ShipmentController.Callback() {
            @Override
            public void onShipmentLoaded(ShipmentDetail loaded) {
                if (listener == null) return;
                if (listener.handler != null) listener.onShipmentLoaded(loaded);
                else showShipment(loaded);
            }

            @Override
            public void onShipmentError(VolleyError error) {
            }
        });
    }

    public void showShipment(ShipmentDetail shipment) {
        if (getActivity() == null) return;
        ShipmentController.getInstance(getContext()).cache.mSelectedShipment = shipment;
        startActivity(new Intent(getActivity(), ShipmentDetailActivity.class));
    }
}
