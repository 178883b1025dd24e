/*
 * Fixed screen tracking with one screenName entry; besides plain send(), it offers a separately
 * named call that sends the same thing.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PacktationOverviewTracking extends ScreenTracking {
    public static final PacktationOverviewTracking INSTANCE = new PacktationOverviewTracking();

    public PacktationOverviewTracking() {
        super("ACME:APP:welrario:packtation:overview", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:packtation:overview")), false, 1), null);
    }

    /** Sends this screen's tracking when the register info is confirmed. */
    public final void trackRegisterInfoConfirmed() {
        // The name and data match a plain send(), so both calls log identically.
        send();
    }
}
