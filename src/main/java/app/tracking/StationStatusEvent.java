/*
 * Event whose data records one station action under stationStatus.action, beside fixed event and
 * screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class StationStatusEvent extends TrackingEvent {

    public StationStatusEvent(StationStatusAction action) {
        // The map passes through TrackingParams.withLoginStatus before being stored.
        super("stationStatus", TrackingParams.withLoginStatus(buildData(action), false, 1), null);
    }

    public enum StationStatusAction {
        SEE_PACKAGES("seePackages"),
        OPEN_LPS_APP("openLPSApp"),
        OPEN_CLASSIC_DETAILS("openClassicDetails"),
        FURTHER_INFORMATION("furtherInformation");
        
        public final String value;

        private StationStatusAction(String str) {
            this.value = str;
        }
    }

    private static Map<String, String> buildData(StationStatusAction stationStatusAction) {
        // Example: OPEN_LPS_APP gives stationStatus.action = "openLPSApp"; the value string, not
        // the constant name, is what send() passes on.
        return MapsKt.mapOf(new Pair("event", "stationStatus"), new Pair("screenName", "ACME:APP:welrario:overview"), new Pair("stationStatus.action", stationStatusAction.value));
    }
}
