/*
 * Fixed screen tracking whose data holds only a screenName that repeats its name; INSTANCE is the
 * shared copy.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PacktationStartTracking extends ScreenTracking {
    public static final PacktationStartTracking INSTANCE = new PacktationStartTracking();

    public PacktationStartTracking() {
        super("ACME:APP:welrario:start", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:start")), false, 1), null);
    }
}
