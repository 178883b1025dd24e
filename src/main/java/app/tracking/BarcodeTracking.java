/*
 * Fixed screen tracking whose data holds only a screenName equal to its name; INSTANCE is the
 * shared copy.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BarcodeTracking extends ScreenTracking {
    public static final BarcodeTracking INSTANCE = new BarcodeTracking();

    public BarcodeTracking() {
        super("ACME:APP:welrario:barcode", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:barcode")), false, 1), null);
    }
}
