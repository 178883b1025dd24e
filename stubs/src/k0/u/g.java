// Stand-in for the shrunk kotlin.collections helper g (Kotlin's collection functions merged under
// one short name, not served under it): only the empty-map member the app's interceptors call.
package k0.u;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class g {
    private g() {
    }

    /** kotlin.collections.emptyMap(). */
    public static <K, V> Map<K, V> j() {
        return MapsKt.emptyMap();
    }
}
