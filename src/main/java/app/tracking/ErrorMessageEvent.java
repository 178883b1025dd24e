/*
 * Event named errorMessage whose data carries the given integer as text, so 404 becomes "404",
 * beside fixed event and screenName entries.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ErrorMessageEvent extends TrackingEvent {
    public ErrorMessageEvent(int i) {
        super("errorMessage", TrackingParams.withLoginStatus(buildData(i), false, 1), null);
    }

    private static Map<String, String> buildData(int i) {
        return MapsKt.mapOf(new Pair("event", "errorMessage"), new Pair("screenName", "ACME:APP:welrario:overview"), new Pair("errorMessage", String.valueOf(i)));
    }
}
