package app.tracking;

import k0.Pair;
import k0.u.g;

public final class LoginEvent extends TrackingEvent {
    public static final LoginEvent INSTANCE = new LoginEvent();

    /**
     * Unlike most events here, data is not passed through withLoginStatus$default.
     */
    public LoginEvent() {
        super("login", g.s(new Pair("event", "login"), new Pair("screenName", "ACME:App:mehr-bereich")), null);
    }
}
