// Shrinker's merged helper of the older build (family C): a(context, stack) =
// Volley.newRequestQueue(context, stack); a() drops the HTTP session cookies (logout).
package a.t;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import java.net.CookieHandler;
import java.net.CookieManager;

public class N {
    public static RequestQueue a(Context context, BaseHttpStack stack) {
        return stack == null ? Volley.newRequestQueue(context) : Volley.newRequestQueue(context, stack);
    }

    public static void a() {
        CookieHandler handler = CookieHandler.getDefault();
        if (handler instanceof CookieManager) ((CookieManager) handler).getCookieStore().removeAll();
    }
}
