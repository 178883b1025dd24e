package app.tracking;

import app.util.text.TextBuilderKt;

import k0.Pair;
import k0.u.g;

import java.util.Map;

public final class PickupCodeDetailTracking extends ScreenTracking {
    public static final PickupCodeDetailTracking INSTANCE = new PickupCodeDetailTracking();

    /**
     * Name and screenName come from the same concatPair arguments, so edit both places together or
     * they diverge.
     */
    public PickupCodeDetailTracking() {
        super(TextBuilderKt.concatPair("ACME:APP:welrario:quavotia-detail", "-alphanumeric"), TrackingParams.withLoginStatus$default(buildData(), false, 1), null);
    }

    private static Map<String, String> buildData() {
        return g.s(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:quavotia-detail", "-alphanumeric")));
    }
}
