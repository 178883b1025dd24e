/*
 * Fixed screen tracking whose data holds only a screenName equal to its name; the shared INSTANCE
 * is sent through ScreenTracking.send().
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SettingsScreenTracking extends ScreenTracking {
    public static final SettingsScreenTracking INSTANCE = new SettingsScreenTracking();

    public SettingsScreenTracking() {
        super("ACME:App:mehr-bereich:einstellungen", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:App:mehr-bereich:einstellungen")), false, 1), null);
    }
}
