package app.tracking;

import k0.Pair;
import k0.u.g;

public final class BarcodeTracking extends ScreenTracking {
    public static final BarcodeTracking INSTANCE = new BarcodeTracking();

    /**
     * BarcodeScanEvent reports this same screenName for scans on this screen.
     */
    public BarcodeTracking() {
        super("ACME:APP:welrario:barcode", TrackingParams.withLoginStatus$default(g.s(new Pair("screenName", "ACME:APP:welrario:barcode")), false, 1), null);
    }
}
