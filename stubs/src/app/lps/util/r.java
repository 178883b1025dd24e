// Stands in for a shrinker's merged helper class that the renaming tool placed at app.lps.util.r:
// no package serves it. It holds the Base64 extensions of LpsLockerUtils ($default forms,
// default flags NO_WRAP), the view binding child lookup and Play services' Preconditions checks.
package app.lps.util;

import android.util.Base64;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class r {
    private r() {
    }

    /** String.decodeBase64(flags = NO_WRAP) $default form: (text, flags, mask). */
    public static byte[] q(String text, int flags, int mask) {
        return Base64.decode(text, (mask & 1) != 0 ? Base64.NO_WRAP : flags);
    }

    /** ByteArray.encodeBase64(flags = NO_WRAP) $default form: (bytes, flags, mask). */
    public static String T(byte[] bytes, int flags, int mask) {
        return Base64.encodeToString(bytes, (mask & 1) != 0 ? Base64.NO_WRAP : flags);
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static View x(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Preconditions.checkArgument(expression, message). */
    public static void c(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Preconditions.checkNotNull(reference, message). */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
