/*
 * Screen tracking with a fixed name and a data map that holds only screenName, shared through
 * INSTANCE.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ActivationLetterRequestTracking extends ScreenTracking {
    public static final ActivationLetterRequestTracking INSTANCE = new ActivationLetterRequestTracking();

    public ActivationLetterRequestTracking() {
        // The name and screenName each come from the same concatPair call, so a change to either
        // part must be made in both places.
        super(TextBuilderKt.concatPair("ACME:APP:welrario:aktivierungscode", "-brief-beantragen"), TrackingParams.withLoginStatus(buildData(), false, 1), null);
    }

    private static Map<String, String> buildData() {
        return MapsKt.mapOf(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:aktivierungscode", "-brief-beantragen")));
    }
}
