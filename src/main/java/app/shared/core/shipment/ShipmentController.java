package app.shared.core.shipment;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

import app.shared.core.api.ApiClient;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.restclient.model.ShipmentData;
import de.torvibex.packet.shipment.model.ShipmentCache;
import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * Holds the shipment cache of the older app and loads single shipments from the server into it.
 */
public class ShipmentController {

    public interface Callback {
        void onShipmentLoaded(ShipmentDetail shipment);

        void onShipmentError(VolleyError error);
    }

    public static ShipmentController instance;

    public final ShipmentCache cache = new ShipmentCache();
    /**
     * The cache adds and stores the shipments.
     */
    public final ShipmentCache shipmentManager = cache;

    public static synchronized ShipmentController getInstance(Context context) {
        if (instance == null) instance = new ShipmentController();
        return instance;
    }

    public void clear() {
        cache.clearShipments();
    }

    /**
     * Loads the shipment again; the answer replaces the cached one (and is stored when asked).
     */
    public void sendRequest(final ShipmentDetail shipment, final boolean store, final Callback callback) {
        ApiClient apiClient = DHLApplication.instance.getApiClient();
        String url = apiClient.baseUrl + "shipments/" + shipment.getShipmentNumber();
        apiClient.request(Request.Method.GET, url, ApiClient.AuthType.auth, ShipmentData.class, null,
                new Response.Listener<ShipmentData>() {
                    @Override
                    public void onResponse(ShipmentData data) {
                        ShipmentDetail loaded = new ShipmentDetail(data);
                        loaded.setLastRefreshDate(new Date());
                        cache.addOrUpdateShipment(loaded);
                        if (store) cache.store();
                        callback.onShipmentLoaded(loaded);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onShipmentError(error);
                    }
                });
    }
}
