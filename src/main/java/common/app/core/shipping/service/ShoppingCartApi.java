package common.app.core.shipping.service;

import com.android.volley.Request;
import com.android.volley.Response;

import app.shared.core.api.ApiClient;
import de.torvibex.packet.DHLApplication;

/**
 * The franking service's cart calls that change a cart.
 */
public class ShoppingCartApi {
    public static ShoppingCartApi instance;

    public static synchronized ShoppingCartApi getInstance() {
        if (instance == null) instance = new ShoppingCartApi();
        return instance;
    }

    public void cancelItem(String cartId, int itemId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        ApiClient apiClient = DHLApplication.instance.getApiClient();
        apiClient.request(Request.Method.DELETE, apiClient.baseUrl + "onfrank/carts/" + cartId + "/items/" + itemId,
                ApiClient.AuthType.none, String.class, null, listener, errorListener);
    }
}
