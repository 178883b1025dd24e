package app.tracking;

import k0.Pair;
import k0.u.g;

public final class DeviceManagementEvent extends TrackingEvent {
    public static final DeviceManagementEvent INSTANCE = new DeviceManagementEvent();

    /**
     * Same screenName as AddNewDeviceEvent; the name and event entry tell them apart.
     */
    public DeviceManagementEvent() {
        super("deviceManagement", TrackingParams.withLoginStatus$default(g.s(
                new Pair("event", "deviceManagement"),
                new Pair("screenName", "ACME:App:mehr-bereich:geraeteaktivierung")
                ), false, 1), null);
    }
}
