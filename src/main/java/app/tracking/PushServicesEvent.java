/*
 * Event whose data pairs one push service with an on or off status, under pushService.service and
 * pushService.serviceStatus, beside fixed event and screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PushServicesEvent extends TrackingEvent {

    public PushServicesEvent(PushService2 service, PushServiceStatus status) {
        super("pushServices", TrackingParams.withLoginStatus(buildData(service, status), false, 1), null);
    }

    public enum PushService2 {
        GENERAL("general"),
        DELIVERY_DATE("deliveryDate"),
        DELIVERY_TODAY("deliveryToday"),
        DELIVERY_COMPLETED("deliveryCompleted");
        
        public final String value;

        private PushService2(String str) {
            this.value = str;
        }

        /**
         * Returns a new array of the four services in declaration order on each call.
         */
        public static final PushService2[] all() {
            return new PushService2[]{GENERAL, DELIVERY_DATE, DELIVERY_TODAY, DELIVERY_COMPLETED};
        }
    }

    public enum PushServiceStatus {
        ON("on"),
        OFF("off");
        
        public final String value;

        private PushServiceStatus(String str) {
            this.value = str;
        }

        /**
         * Same pattern for the two statuses.
         */
        public static final PushServiceStatus[] all() {
            return new PushServiceStatus[]{ON, OFF};
        }
    }

    private static Map<String, String> buildData(PushService2 pushService2, PushServiceStatus pushServiceStatus) {
        // Example: DELIVERY_TODAY with OFF gives pushService.service = "deliveryToday" and
        // pushService.serviceStatus = "off"; the event name stays pushServices either way.
        return MapsKt.mapOf(new Pair("event", "pushServices"), new Pair("screenName", "ACME:App:mehr-bereich:einstellungen"), new Pair("pushService.service", pushService2.value), new Pair("pushService.serviceStatus", pushServiceStatus.value));
    }
}
