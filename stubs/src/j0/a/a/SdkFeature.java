// Stand-in for the licensing part of the barcode scanner SDK (not served): the features a licence
// may enable.
package j0.a.a;

import java.util.HashMap;
import java.util.Map;

public enum SdkFeature {
    NoSdkFeature(0),
    Barcode(1);

    public static final Map<Integer, SdkFeature> byCode = new HashMap<>();
    public static final Companion Companion = new Companion();

    static {
        for (SdkFeature feature : values()) byCode.put(feature.code, feature);
    }

    public final int code;

    SdkFeature(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
