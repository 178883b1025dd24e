package app.tracking;

import k0.Pair;
import k0.u.g;

public final class PacktationStartTracking extends ScreenTracking {
    public static final PacktationStartTracking INSTANCE = new PacktationStartTracking();

    /**
     * Name and screenName are one literal; keep both occurrences equal.
     */
    public PacktationStartTracking() {
        super("ACME:APP:welrario:start", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:start")), false, 1), null);
    }
}
