/*
 * Screen tracking with a fixed name and a one-entry data map, shared through INSTANCE and sent by
 * ScreenTracking.send().
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ActivationLetterSentTracking extends ScreenTracking {
    public static final ActivationLetterSentTracking INSTANCE = new ActivationLetterSentTracking();

    public ActivationLetterSentTracking() {
        super(TextBuilderKt.concatPair("ACME:APP:welrario:aktivierungscode", "-brief-versendet"), TrackingParams.withLoginStatus(buildData(), false, 1), null);
    }

    private static Map<String, String> buildData() {
        // Uses the same concatPair arguments as the constructor's name, so screenName matches the
        // name.
        return MapsKt.mapOf(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:aktivierungscode", "-brief-versendet")));
    }
}
