package app.packet.core.payment.client;

import android.content.Context;

import com.android.volley.Response;

import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import internal.app.core.onfrank.cart.CartRestClient;

/**
 * Fetches the shipment numbers of a paid cart.
 */
public class PaymentClient {
    public static PaymentClient instance;

    public final CartRestClient restClient = CartRestClient.create();

    public static synchronized PaymentClient getInstance(Context context) {
        if (instance == null) instance = new PaymentClient();
        return instance;
    }

    public void fetchShipmentNumber(String cartId, Response.Listener<OnFrankCartResponse> callback) {
        restClient.loadCart(cartId, callback, null);
    }
}
