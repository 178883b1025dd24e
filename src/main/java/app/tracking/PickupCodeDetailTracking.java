/*
 * Fixed screen tracking used through INSTANCE, whose name and screenName are built from the same
 * two string parts.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PickupCodeDetailTracking extends ScreenTracking {
    public static final PickupCodeDetailTracking INSTANCE = new PickupCodeDetailTracking();

    public PickupCodeDetailTracking() {
        super(TextBuilderKt.concatPair("ACME:APP:welrario:quavotia-detail", "-alphanumeric"), TrackingParams.withLoginStatus(buildData(), false, 1), null);
    }

    private static Map<String, String> buildData() {
        // Uses the same concatPair arguments as the constructor's name, so screenName matches the
        // name.
        return MapsKt.mapOf(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:quavotia-detail", "-alphanumeric")));
    }
}
