/*
 * Screen tracking whose data records the offered activation types, joined into one string,
 * together with the current activation status value.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Set;

public final class DeviceActivationOptionsTracking extends ScreenTracking {
    public DeviceActivationOptionsTracking(Set<? extends DeviceActivationType> set, DeviceActivationStatus deviceActivationStatus) {
        super("ACME:APP:welrario:geraeteaktivierung-optionen", TrackingParams.withLoginStatus(buildData(set, deviceActivationStatus), false, 1), null);
    }

    /**
     * Types are joined with "~" in the set's iteration order using each type's toString, with no
     * limit; {ScanCustCard, Direct} in that order gives "scanCustCard~directActivation", and an
     * empty set gives "".
     */
    private static Map<String, String> buildData(Set<? extends DeviceActivationType> set, DeviceActivationStatus deviceActivationStatus) {
        return MapsKt.mapOf(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:geraeteaktivierung", "-optionen")), new Pair("deviceActivationType", kotlin.collections.CollectionsKt.joinToString(set, "~", "", "", -1, "...", null)), new Pair("deviceActivationStatus", deviceActivationStatus.value));
    }
}
