package internal.app.core.onfrank.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Keeps the error of the last cart load.
 */
public class CartErrorHandler implements Response.ErrorListener {
    public final CartManager cartManager;

    public CartErrorHandler(CartManager cartManager) {
        this.cartManager = cartManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        cartManager.lastError = error;
    }
}
