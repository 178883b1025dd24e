/*
 * Fixed logout event whose event and screenName map is handed to TrackingEvent as is, not through
 * withLoginStatus.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LogoutEvent extends TrackingEvent {
    public static final LogoutEvent INSTANCE = new LogoutEvent();

    public LogoutEvent() {
        super("logout", MapsKt.mapOf(new Pair("event", "logout"), new Pair("screenName", "ACME:App:mehr-bereich")), null);
    }
}
