package app.tracking;

import k0.Pair;
import k0.u.g;

import java.util.Map;

public final class ErrorMessageEvent extends TrackingEvent {
    public ErrorMessageEvent(int i) {
        super("errorMessage", TrackingParams.withLoginStatus$default(buildData(i), false, 1), null);
    }

    /**
     * Same keys as ScannedCodeInvalidEvent, but under the overview screenName; i is sent as a
     * decimal string.
     */
    private static Map<String, String> buildData(int i) {
        return g.s(new Pair("event", "errorMessage"), new Pair("screenName", "ACME:APP:welrario:overview"), new Pair("errorMessage", String.valueOf(i)));
    }
}
