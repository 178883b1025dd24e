package app.tracking;

import k0.Pair;
import k0.u.g;

public final class PacktationOverviewTracking extends ScreenTracking {
    public static final PacktationOverviewTracking INSTANCE = new PacktationOverviewTracking();

    /**
     * DeviceActivateErrorTracking reports under this same name, distinguished only by its message
     * entry.
     */
    public PacktationOverviewTracking() {
        super("ACME:APP:welrario:packtation:overview", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:packtation:overview")), false, 1), null);
    }
}
