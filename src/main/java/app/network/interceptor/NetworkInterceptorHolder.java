package app.network.interceptor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state. OkHttpClientFactory counts the registered holders and adds one network
 * interceptor for each holder it finds.
 */
public final class NetworkInterceptorHolder {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkInterceptorHolder)) {
            return false;
        }
        Objects.requireNonNull((NetworkInterceptorHolder) obj);
        // No interceptor value is kept, so any two holders compare equal.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    public int hashCode() {
        throw null;
    }

    public String toString() {
        return "NetworkInterceptor(interceptor=" + null + ')';
    }
}
