/*
 * Fixed event named addNewDevice whose data carries an event entry with the same name and a
 * screenName; INSTANCE is the shared copy sent through TrackingEvent.send().
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddNewDeviceEvent extends TrackingEvent {
    public static final AddNewDeviceEvent INSTANCE = new AddNewDeviceEvent();

    public AddNewDeviceEvent() {
        super("addNewDevice", TrackingParams.withLoginStatus(MapsKt.mapOf(
                new Pair("event", "addNewDevice"),
                new Pair("screenName","ACME:App:mehr-bereich:geraeteaktivierung")
                ), false, 1), null);
    }
}
