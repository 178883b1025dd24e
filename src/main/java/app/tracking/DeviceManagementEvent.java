/*
 * Fixed event named deviceManagement with a matching event entry and a screenName, shared as
 * INSTANCE and sent through TrackingEvent.send().
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DeviceManagementEvent extends TrackingEvent {
    public static final DeviceManagementEvent INSTANCE = new DeviceManagementEvent();

    public DeviceManagementEvent() {
        super("deviceManagement", TrackingParams.withLoginStatus(MapsKt.mapOf(
                new Pair("event", "deviceManagement"),
                new Pair("screenName", "ACME:App:mehr-bereich:geraeteaktivierung")
                ), false, 1), null);
    }
}
