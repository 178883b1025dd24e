/*
 * Screen tracking whose data holds a screenName and the activation types joined by "~", with no
 * status entry.
 */
package app.tracking;

import app.util.text.TextBuilderKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Set;

public final class DeviceActivationSuccessTracking extends ScreenTracking {
    public DeviceActivationSuccessTracking(Set<? extends DeviceActivationType> set) {
        super("ACME:APP:welrario:geraeteaktivierung-erfolgreich", TrackingParams.withLoginStatus(buildData(set), false, 1), null);
    }

    private static Map<String, String> buildData(Set<? extends DeviceActivationType> set) {
        // screenName comes from concatPair while the name is a literal; the types use each
        // constant's toString, so {ScanCustCard} gives "scanCustCard".
        return MapsKt.mapOf(new Pair("screenName", TextBuilderKt.concatPair("ACME:APP:welrario:geraeteaktivierung", "-erfolgreich")), new Pair("deviceActivationType", kotlin.collections.CollectionsKt.joinToString(set, "~", "", "", -1, "...", null)));
    }
}
