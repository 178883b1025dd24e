/*
 * Wraps an OkHttp interceptor so it can be registered under its own type and added as a network
 * interceptor rather than an application one.
 */
package app.network.interceptor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

/**
 * Holds one network interceptor. OkHttpClientFactory adds the interceptor of each holder it
 * finds.
 */
public final class NetworkInterceptorHolder {
    public final Interceptor interceptor;

    public NetworkInterceptorHolder(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Two holders are equal when their interceptors are equal, so OkHttpClientFactory's toSet
     * keeps one holder per distinct interceptor.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkInterceptorHolder)) {
            return false;
        }
        Objects.requireNonNull((NetworkInterceptorHolder) obj);
        return Intrinsics.areEqual(interceptor, ((NetworkInterceptorHolder) obj).interceptor);
    }

    public int hashCode() {
        return interceptor.hashCode();
    }

    public String toString() {
        return "NetworkInterceptor(interceptor=" + interceptor + ')';
    }
}
