package app.tracking;

import k0.Pair;
import k0.u.g;

public final class InfoLayerQuavotiaTracking extends ScreenTracking {
    public static final InfoLayerQuavotiaTracking INSTANCE = new InfoLayerQuavotiaTracking();

    /**
     * Name and screenName are the same literal; change both together.
     */
    public InfoLayerQuavotiaTracking() {
        super("ACME:APP:welrario:info-layer-NEWer-quavotia", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:info-layer-NEWer-quavotia")), false, 1), null);
    }
}
