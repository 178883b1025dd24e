/*
 * Event naming the contact channel the caller picked; the constant's value goes under
 * contact.service next to fixed event and screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ContactEvent extends TrackingEvent {

    public ContactEvent(ContactService service) {
        super("contact", TrackingParams.withLoginStatus(buildData(service), false, 1), null);
    }

    public enum ContactService {
        SERVICE_CHAT("serviceChat"),
        PHONE_CALL("phoneCall"),
        FACEBOOK("facebook"),
        TWITTER("twitter");
        
        public final String value;

        private ContactService(String str) {
            this.value = str;
        }
    }

    private static Map<String, String> buildData(ContactService contactService) {
        // Example: SERVICE_CHAT gives contact.service = "serviceChat"; a null service throws
        // before any map is built, because value is read first.
        return MapsKt.mapOf(new Pair("event", "contact"), new Pair("screenName", "ACME:App:mehr-bereich:kontakt-faq"), new Pair("contact.service", contactService.value));
    }
}
