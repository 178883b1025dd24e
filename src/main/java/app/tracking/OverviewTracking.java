package app.tracking;

import k0.Pair;
import k0.u.g;

public final class OverviewTracking extends ScreenTracking {
    public static final OverviewTracking INSTANCE = new OverviewTracking();

    /**
     * Several events report this same string as their screenName in data.
     */
    public OverviewTracking() {
        super("ACME:APP:welrario:overview", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:overview")), false, 1), null);
    }
}
