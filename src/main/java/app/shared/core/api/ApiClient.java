package app.shared.core.api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.shared.core.BuildConfig;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.postfinder.model.PostDetail;
import de.torvibex.packet.restclient.model.AuthorizationTokens;
import de.torvibex.packet.restclient.model.UserData;
import shared.app.base.network.JsonRequest;
import shared.app.base.network.headers.ApiHeaders;

/**
 * The older app's REST client: Volley requests against the app server (BuildConfig.BASE_URL),
 * signed with the user's access token where the call needs it.
 */
public class ApiClient {

    public enum AuthType {
        none, auth
    }

    public final RequestQueue requestQueue;
    public final Context context;
    public final String baseUrl = BuildConfig.BASE_URL + "/";

    public ApiClient(RequestQueue requestQueue, Context context) {
        this.requestQueue = requestQueue;
        this.context = context;
    }

    public static void applyDefaults(Request<?> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
    }

    public void addToQueue(Request<?> request) {
        requestQueue.add(request);
    }

    /**
     * True (and the listener told) when the user is not logged in, so a call needing a session
     * is not sent.
     */
    public boolean interceptError(Response.ErrorListener errorListener) {
        if (DHLApplication.instance.isLoggedIn()) return false;
        errorListener.onErrorResponse(new AuthFailureError());
        return true;
    }

    public boolean handleAuthError(Response.ErrorListener errorListener) {
        return interceptError(errorListener);
    }

    public <T> void request(int method, String url, AuthType authType, Class<T> responseClass, String body,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        Map<String, String> headers = ApiHeaders.createHeaders();
        if (authType == AuthType.auth) {
            AuthorizationTokens tokens = DHLApplication.instance.getAuthorizationTokens();
            if (tokens.getAccessToken() != null) headers.put("Authorization", "Bearer " + tokens.getAccessToken());
        }
        JsonRequest<T> request = new JsonRequest<>(method, url, responseClass, headers, body, listener, errorListener, requestQueue);
        applyDefaults(request);
        addToQueue(request);
    }

    public void saveShipmentName(String shipmentNumber, String name, String language, boolean archived, boolean notify,
                                 Response.Listener<String> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("shipmentDisplayName", name);
            body.put("language", language);
            body.put("archived", archived);
            body.put("notify", notify);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request(Request.Method.PUT, baseUrl + "shipments/" + shipmentNumber, AuthType.auth, String.class, body.toString(), listener, errorListener);
    }

    public void loadPostDetail(String branchId, String type, String language, boolean onlyDirectOffice,
                               Response.Listener<PostDetail> listener, Response.ErrorListener errorListener) {
        String url = baseUrl + "postfinder/" + branchId + "?type=" + type + "&lang=" + language + "&onlyDirectOffice=" + onlyDirectOffice;
        request(Request.Method.GET, url, AuthType.none, PostDetail.class, null, listener, errorListener);
    }

    public void refreshUser(Response.Listener<UserData> listener, Response.ErrorListener errorListener) {
        if (handleAuthError(errorListener)) return;
        request(Request.Method.GET, baseUrl + "user", AuthType.auth, UserData.class, null, listener, errorListener);
    }

    /**
     * Drops all queued calls of the session.
     */
    public void clearSession() {
        if (requestQueue != null) requestQueue.cancelAll(request -> true);
    }
}
