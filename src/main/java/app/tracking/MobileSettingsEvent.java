/*
 * Event whose data names one device technology under mobileSettings.name, beside fixed event and
 * screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class MobileSettingsEvent extends TrackingEvent {

    public MobileSettingsEvent(MobileTechnology technology) {
        // The map passes through TrackingParams.withLoginStatus before TrackingEvent stores it.
        super("mobileSettings", TrackingParams.withLoginStatus(buildData(technology), false, 1), null);
    }

    public enum MobileTechnology {
        LOCATION("location"),
        BLUETOOTH("bluetooth");
        
        public final String value;

        private MobileTechnology(String str) {
            this.value = str;
        }
    }

    private static Map<String, String> buildData(MobileTechnology mobileTechnology) {
        // Example: LOCATION gives mobileSettings.name = "location".
        return MapsKt.mapOf(new Pair("event", "mobileSettings"), new Pair("screenName", "ACME:App:mehr-bereich:einstellungen"), new Pair("mobileSettings.name", mobileTechnology.value));
    }
}
