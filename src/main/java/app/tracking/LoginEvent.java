/*
 * Fixed login event; its map goes to TrackingEvent unchanged, skipping the withLoginStatus step
 * that many other events use.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LoginEvent extends TrackingEvent {
    public static final LoginEvent INSTANCE = new LoginEvent();

    public LoginEvent() {
        super("login", MapsKt.mapOf(new Pair("event", "login"), new Pair("screenName", "ACME:App:mehr-bereich")), null);
    }
}
