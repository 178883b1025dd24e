package app.shared.core.push.notification;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.shared.core.api.ApiClient;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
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

    public void loadDigiben(String digibenId, Response.Listener<PickUpMessageDetail> listener, Response.ErrorListener errorListener) {
        if (apiClient.interceptError(errorListener)) return;
        apiClient.request(Request.Method.GET, apiClient.baseUrl + "digiben/" + digibenId, ApiClient.AuthType.auth,
                PickUpMessageDetail.class, null, listener, errorListener);
    }
}
