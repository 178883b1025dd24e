/*
 * Fixed screen tracking used through INSTANCE; its data is one screenName entry that repeats the
 * name given to ScreenTracking.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InfoLayerQuavotiaTracking extends ScreenTracking {
    public static final InfoLayerQuavotiaTracking INSTANCE = new InfoLayerQuavotiaTracking();

    public InfoLayerQuavotiaTracking() {
        super("ACME:APP:welrario:info-layer-NEWer-quavotia", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:info-layer-NEWer-quavotia")), false, 1), null);
    }
}
