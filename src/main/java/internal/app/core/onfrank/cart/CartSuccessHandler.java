package internal.app.core.onfrank.cart;

import com.android.volley.Response;

import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import internal.app.core.onfrank.CartListener;

/**
 * Keeps the loaded cart and hands it to the listener.
 */
public class CartSuccessHandler implements Response.Listener<OnFrankCartResponse> {
    public final CartManager cartManager;
    public final CartListener listener;

    public CartSuccessHandler(CartManager cartManager, CartListener listener) {
        this.cartManager = cartManager;
        this.listener = listener;
    }

    @Override
    public void onResponse(OnFrankCartResponse cart) {
        cartManager.lastCart = cart;
        if (cart != null) listener.onCartLoaded(cart);
    }
}
