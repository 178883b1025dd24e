package app.tracking;

import k0.Pair;
import k0.u.g;

public final class CloseViewEvent extends TrackingEvent {
    /**
     * Data has no event entry, unlike most events here.
     */
    public CloseViewEvent() {
        super("closeView", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:shipping")), false, 1), null);
    }
}
