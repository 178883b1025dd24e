package app.tracking;

import k0.Pair;
import k0.u.g;

public final class SettingsLoginEvent extends TrackingEvent {
    public static final SettingsLoginEvent INSTANCE = new SettingsLoginEvent();

    /**
     * Same name "login" as LoginEvent; only screenName differs, and data skips
     * withLoginStatus$default.
     */
    public SettingsLoginEvent() {
        super("login", g.s(new Pair("event", "login"), new Pair("screenName", "ACME:App:mehr-bereich:einstellungen")), null);
    }
}
