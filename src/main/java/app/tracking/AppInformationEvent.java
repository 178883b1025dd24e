/*
 * Event whose data names the chosen service: the constructor builds an event, screenName and
 * service map from one enum constant and passes it through TrackingParams.withLoginStatus.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class AppInformationEvent extends TrackingEvent {

    public AppInformationEvent(AppInformationService service) {
        super("appInformation", TrackingParams.withLoginStatus(buildData(service), false, 1), null);
    }

    /**
     * Each constant's value is sent verbatim, spaces included.
     */
    public enum AppInformationService {
        APP_EVALUATION("appEvaluation"),
        IMPRINT("imprint"),
        DATA_PROTECTION("data protection"),
        APP_INFORMATION("app information");
        
        public final String value;

        private AppInformationService(String str) {
            this.value = str;
        }
    }

    private static Map<String, String> buildData(AppInformationService appInformationService) {
        // Example: IMPRINT puts "imprint" under appInformation.service.
        return MapsKt.mapOf(new Pair("event", "appInformation"), new Pair("screenName", "ACME:App:mehr-bereich:ueber-diese-app"), new Pair("appInformation.service", appInformationService.value));
    }
}
