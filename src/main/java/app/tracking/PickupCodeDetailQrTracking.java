package app.tracking;

import k0.Pair;
import k0.u.g;

public final class PickupCodeDetailQrTracking extends ScreenTracking {
    public static final PickupCodeDetailQrTracking INSTANCE = new PickupCodeDetailQrTracking();

    /**
     * Name and screenName use the same literal, so change both together.
     */
    public PickupCodeDetailQrTracking() {
        super("ACME:APP:welrario:quavotia-detail-qr", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:quavotia-detail-qr")), false, 1), null);
    }
}
