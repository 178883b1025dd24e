package internal.app.core.onfrank.cart;

import android.content.Context;

/**
 * Holds the last loaded shopping cart and the client that loads it.
 */
public class CartManager {
    public static CartManager instance;

    public final CartRestClient restClient = CartRestClient.create();
    public de.torvibex.packet.versenden.model.rest.OnFrankCartResponse lastCart;
    public com.android.volley.VolleyError lastError;

    public static synchronized CartManager getInstance(Context context) {
        if (instance == null) instance = new CartManager();
        return instance;
    }
}
