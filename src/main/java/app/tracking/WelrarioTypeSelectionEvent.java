/*
 * Event that records which page was chosen; its data holds only a screenName, which itself encodes
 * the page.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class WelrarioTypeSelectionEvent extends TrackingEvent {

    public WelrarioTypeSelectionEvent(WelrarioPage page) {
        // The event name stays welrarioTypeSelection for both pages; only screenName varies, and
        // the map passes through TrackingParams.withLoginStatus before it is stored.
        super("welrarioTypeSelection", TrackingParams.withLoginStatus(buildData(page), false, 1), null);
    }

    public enum WelrarioPage {
        PAGE_SHIPPING("shipping"),
        PAGE_COLLECT("collect");
        
        public final String value;

        private WelrarioPage(String str) {
            this.value = str;
        }

        /**
         * Returns a new two-element array in declaration order on each call.
         */
        public static final WelrarioPage[] all() {
            return new WelrarioPage[]{PAGE_SHIPPING, PAGE_COLLECT};
        }
    }

    /**
     * screenName is the prefix plus the page value, e.g. PAGE_COLLECT gives
     * "ACME:APP:welrario:collect"; data has no event entry.
     */
    private static Map<String, String> buildData(WelrarioPage welrarioPage) {
        return MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:" + welrarioPage.value));
    }
}
