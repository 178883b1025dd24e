package app.tracking;

import k0.Pair;
import k0.u.g;

public final class InfoLayerActivateDeviceTracking extends ScreenTracking {
    public static final InfoLayerActivateDeviceTracking INSTANCE = new InfoLayerActivateDeviceTracking();

    /**
     * Name and screenName are the same literal; change both together.
     */
    public InfoLayerActivateDeviceTracking() {
        super("ACME:APP:welrario:info-layer-activate-device", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:info-layer-activate-device")), false, 1), null);
    }
}
