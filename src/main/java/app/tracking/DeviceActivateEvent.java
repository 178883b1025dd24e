/*
 * Fixed event named deviceActivate with a matching event entry and a screenName, sent through
 * TrackingEvent.send() via the shared INSTANCE.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DeviceActivateEvent extends TrackingEvent {
    public static final DeviceActivateEvent INSTANCE = new DeviceActivateEvent();

    public DeviceActivateEvent() {
        super("deviceActivate", TrackingParams.withLoginStatus(MapsKt.mapOf(
                new Pair("event", "deviceActivate"),
                new Pair("screenName", "ACME:APP:welrario:overview")
                ), false, 1), null);
    }
}
