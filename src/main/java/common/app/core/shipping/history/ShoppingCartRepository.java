package common.app.core.shipping.history;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.versenden.db.ShoppingCartDao;
import de.torvibex.packet.versenden.db.ShoppingCartItem;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import internal.app.core.onfrank.cart.CartRestClient;

/**
 * History entries: read from the encrypted cart store, or loaded from the server and stored
 * when not there yet.
 */
public class ShoppingCartRepository {
    public static ShoppingCartRepository instance;

    public final ShoppingCartDao qrGenerator = new ShoppingCartDao();
    public final CartRestClient restClient = CartRestClient.create();

    public static synchronized ShoppingCartRepository getInstance(Context context) {
        if (instance == null) instance = new ShoppingCartRepository();
        return instance;
    }

    public LiveData<PackageResult> getPackage(final String packageId) {
        final MutableLiveData<PackageResult> data = new MutableLiveData<>();
        ShoppingCartItem stored = qrGenerator.loadCartItem(packageId);
        if (stored != null) {
            data.setValue(new PackageResult(PackageResult.State.SUCCESS, stored));
            return data;
        }
        data.setValue(new PackageResult(PackageResult.State.LOADING, null));
        restClient.loadCart(packageId, new Response.Listener<OnFrankCartResponse>() {
            @Override
            public void onResponse(OnFrankCartResponse cart) {
                data.setValue(new PackageResult(PackageResult.State.SUCCESS, qrGenerator.insertShoppingCart(cart, packageId)));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                data.setValue(new PackageResult(PackageResult.State.FAILURE, null));
            }
        });
        return data;
    }
}
