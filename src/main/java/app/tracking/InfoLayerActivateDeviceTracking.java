/*
 * Fixed screen tracking whose single data entry is a screenName equal to its name; INSTANCE is the
 * shared copy for send().
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InfoLayerActivateDeviceTracking extends ScreenTracking {
    public static final InfoLayerActivateDeviceTracking INSTANCE = new InfoLayerActivateDeviceTracking();

    public InfoLayerActivateDeviceTracking() {
        super("ACME:APP:welrario:info-layer-activate-device", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:info-layer-activate-device")), false, 1), null);
    }
}
