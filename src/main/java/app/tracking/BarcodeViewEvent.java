/*
 * Event whose data records ENLARGE or DECREASE as barcodeView.status, next to a fixed event entry
 * and screenName.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class BarcodeViewEvent extends TrackingEvent {

    public BarcodeViewEvent(BarcodeViewAction status) {
        super("barcodeView", TrackingParams.withLoginStatus(buildData(status), false, 1), null);
    }

    public enum BarcodeViewAction {
        ENLARGE("enlarge"),
        DECREASE("decrease");
        
        public final String value;

        private BarcodeViewAction(String str) {
            this.value = str;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static final BarcodeViewAction[] all() {
            return new BarcodeViewAction[]{ENLARGE, DECREASE};
        }
    }

    private static Map<String, String> buildData(BarcodeViewAction barcodeViewAction) {
        // The key is barcodeView.status, so DECREASE yields barcodeView.status = "decrease".
        return MapsKt.mapOf(new Pair("event", "barcodeView"), new Pair("screenName", "ACME:APP:welrario:overview"), new Pair("barcodeView.status", barcodeViewAction.value));
    }
}
