package app.tracking;

import k0.Pair;
import k0.u.g;

public final class DeviceActivateEvent extends TrackingEvent {
    public static final DeviceActivateEvent INSTANCE = new DeviceActivateEvent();

    /**
     * Reported under the overview screenName, together with PickupCodeEvent and
     * StationStatusEvent.
     */
    public DeviceActivateEvent() {
        super("deviceActivate", TrackingParams.withLoginStatus$default(g.s(
                new Pair("event", "deviceActivate"),
                new Pair("screenName", "ACME:APP:welrario:overview")
                ), false, 1), null);
    }
}
