/*
 * Fixed screen tracking whose data holds only a screenName identical to its name, used through the
 * INSTANCE singleton.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class OverviewTracking extends ScreenTracking {
    public static final OverviewTracking INSTANCE = new OverviewTracking();

    public OverviewTracking() {
        super("ACME:APP:welrario:overview", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:overview")), false, 1), null);
    }
}
