/*
 * Screen tracking whose data pairs a fixed screenName with a "~"-joined list of activation types
 * and one status value.
 */
package app.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Set;

public final class DeviceActivationScanTracking extends ScreenTracking {
    public DeviceActivationScanTracking(Set<? extends DeviceActivationType> set, DeviceActivationStatus deviceActivationStatus) {
        super("ACME:APP:welrario:geraeteaktivierung-scannen", TrackingParams.withLoginStatus(buildData(set, deviceActivationStatus), false, 1), null);
    }

    private static Map<String, String> buildData(Set<? extends DeviceActivationType> set, DeviceActivationStatus deviceActivationStatus) {
        // Example: {ScanOtherDevice} with InProgress gives deviceActivationType =
        // "scanOtherDevice" and deviceActivationStatus = "activationInProgress"; a null status
        // throws.
        return MapsKt.mapOf(new Pair("screenName", "ACME:APP:welrario:geraeteaktivierung-scannen"), new Pair("deviceActivationType", kotlin.collections.CollectionsKt.joinToString(set, "~", "", "", -1, "...", null)), new Pair("deviceActivationStatus", deviceActivationStatus.value));
    }
}
