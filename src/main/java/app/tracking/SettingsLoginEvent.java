/*
 * Login event with the settings screenName; like LoginEvent it is named login, and its map skips
 * withLoginStatus.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SettingsLoginEvent extends TrackingEvent {
    public static final SettingsLoginEvent INSTANCE = new SettingsLoginEvent();

    public SettingsLoginEvent() {
        super("login", MapsKt.mapOf(new Pair("event", "login"), new Pair("screenName", "ACME:App:mehr-bereich:einstellungen")), null);
    }
}
