/*
 * Fixed event named pickupCode, with a matching event entry and a screenName, shared through
 * INSTANCE and sent by TrackingEvent.send().
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PickupCodeEvent extends TrackingEvent {
    public static final PickupCodeEvent INSTANCE = new PickupCodeEvent();

    public PickupCodeEvent() {
        super("pickupCode", TrackingParams.withLoginStatus(MapsKt.mapOf(
                new Pair("event", "pickupCode"),
                new Pair("screenName", "ACME:APP:welrario:overview")
                ), false, 1), null);
    }
}
