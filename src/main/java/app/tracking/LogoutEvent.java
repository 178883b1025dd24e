package app.tracking;

import k0.Pair;
import k0.u.g;

public final class LogoutEvent extends TrackingEvent {
    public static final LogoutEvent INSTANCE = new LogoutEvent();

    /**
     * Unlike most events here, data is not passed through withLoginStatus$default.
     */
    public LogoutEvent() {
        super("logout", g.s(new Pair("event", "logout"), new Pair("screenName", "ACME:App:mehr-bereich")), null);
    }
}
