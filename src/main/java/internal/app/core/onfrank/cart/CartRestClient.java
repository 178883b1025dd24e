package internal.app.core.onfrank.cart;

import com.android.volley.Request;
import com.android.volley.Response;

import app.shared.core.api.ApiClient;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;

/**
 * The shopping cart calls of the franking service.
 */
public class CartRestClient {
    public final ApiClient apiClient;

    public CartRestClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void loadCart(String cartId, Response.Listener<OnFrankCartResponse> listener, Response.ErrorListener errorListener) {
        apiClient.request(Request.Method.GET, apiClient.baseUrl + "onfrank/carts/" + cartId, ApiClient.AuthType.none,
                OnFrankCartResponse.class, null, listener, errorListener);
    }

    public static CartRestClient create() {
        return new CartRestClient(DHLApplication.instance.getApiClient());
    }
}
