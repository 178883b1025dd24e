/*
 * Fixed screen tracking whose only data entry is a screenName equal to its name; send() on
 * INSTANCE reports it.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PickupCodeDetailQrTracking extends ScreenTracking {
    public static final PickupCodeDetailQrTracking INSTANCE = new PickupCodeDetailQrTracking();

    public PickupCodeDetailQrTracking() {
        super("ACME:APP:welrario:quavotia-detail-qr", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:quavotia-detail-qr")), false, 1), null);
    }
}
