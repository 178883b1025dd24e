package app.core.common.api.util;

import android.net.Uri;

/**
 * Encodes a value for one path segment.
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String encode(String value) {
        return Uri.encode(value);
    }
}
