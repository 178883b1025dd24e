/*
 * Event named closeView whose data holds only a screenName, with no event entry.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CloseViewEvent extends TrackingEvent {
    public CloseViewEvent() {
        super("closeView", TrackingParams.withLoginStatus(MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:shipping")), false, 1), null);
    }
}
