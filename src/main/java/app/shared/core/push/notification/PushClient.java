package app.shared.core.push.notification;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.shared.core.api.ApiClient;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
import de.torvibex.packet.premiumarea.model.PickUps;
import shared.app.base.client.session.SharedClient;

/**
 * Push registration calls and the pickup messages ("digiben") a push names.
 */
public class PushClient extends SharedClient {
    public final Context context;

    public PushClient(ApiClient apiClient, Context context) {
        super(apiClient);
        this.context = context;
    }

    public void deactivate(String status, List<String> clusters, String token, String orderId,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("status", status);
            body.put("clusters", new JSONArray(clusters));
            body.put("token", token);
            body.put("orderId", orderId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        apiClient.request(Request.Method.POST, apiClient.baseUrl + "push/devices", ApiClient.AuthType.none, String.class,
                body.toString(), listener, errorListener);
    }

    /**
     * Registers the device's push token for the given clusters.
     */
    public void registerDevice(String deviceId, String clusters, String token, String orderId,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("deviceId", deviceId);
            body.put("clusters", clusters);
            body.put("token", token);
            body.put("orderId", orderId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        apiClient.request(Request.Method.PUT, apiClient.baseUrl + "push/devices", ApiClient.AuthType.none, String.class,
                body.toString(), listener, errorListener);
    }

    /**
     * Loads the pickup messages (all, or those of one shipment) into the app's pickup store.
     */
    public void loadPickUps(boolean archived, boolean store, String shipmentNumber,
                            final Response.Listener<PickUps> listener, Response.ErrorListener errorListener) {
        if (apiClient.interceptError(errorListener)) return;
        String url = apiClient.baseUrl + "digiben?archived=" + archived + (shipmentNumber == null ? "" : "&shipment=" + shipmentNumber);
        final boolean storeIt = store;
        apiClient.request(Request.Method.GET, url, ApiClient.AuthType.auth, PickUpMessageDetail[].class, null,
                new Response.Listener<PickUpMessageDetail[]>() {
                    @Override
                    public void onResponse(PickUpMessageDetail[] details) {
                        PickUps pickUps = DHLApplication.instance.getPickUps();
                        if (details != null) for (PickUpMessageDetail detail : details) pickUps.storePickUpDetail(detail);
                        if (storeIt) pickUps.store();
                        listener.onResponse(pickUps);
                    }
                }, errorListener);
    }

    public void loadDigiben(String digibenId, Response.Listener<PickUpMessageDetail> listener, Response.ErrorListener errorListener) {
        if (apiClient.interceptError(errorListener)) return;
        apiClient.request(Request.Method.GET, apiClient.baseUrl + "digiben/" + digibenId, ApiClient.AuthType.auth,
                PickUpMessageDetail.class, null, listener, errorListener);
    }
}
