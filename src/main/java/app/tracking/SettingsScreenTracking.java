package app.tracking;

import k0.Pair;
import k0.u.g;

public final class SettingsScreenTracking extends ScreenTracking {
    public static final SettingsScreenTracking INSTANCE = new SettingsScreenTracking();

    /**
     * The screen name is repeated as the screenName value in data; change both together.
     */
    public SettingsScreenTracking() {
        super("ACME:App:mehr-bereich:einstellungen", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:App:mehr-bereich:einstellungen")), false, 1), null);
    }
}
