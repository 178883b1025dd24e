/*
 * Event whose data records one scan status, chosen by the caller, as barcodeScan.status beside
 * fixed event and screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class BarcodeScanEvent extends TrackingEvent {

    public BarcodeScanEvent(BarcodeScanStatus status) {
        super("barcodeScan", TrackingParams.withLoginStatus(buildData(status), false, 1), null);
    }

    public enum BarcodeScanStatus {
        SUCCESS("success"),
        ABORT("abort");
        
        public final String value;

        private BarcodeScanStatus(String str) {
            this.value = str;
        }

        /**
         * Returns a new array on each call, in declaration order, so a caller may change it
         * without affecting other callers.
         */
        public static final BarcodeScanStatus[] all() {
            return new BarcodeScanStatus[]{SUCCESS, ABORT};
        }
    }

    private static Map<String, String> buildData(BarcodeScanStatus barcodeScanStatus) {
        // Example: ABORT gives barcodeScan.status = "abort".
        return MapsKt.mapOf(new Pair("event", "barcodeScan"), new Pair("screenName", "ACME:APP:welrario:barcode"), new Pair("barcodeScan.status", barcodeScanStatus.value));
    }
}
