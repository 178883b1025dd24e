package app.network.headers;

import app.apiclient.config.ApiClientConfig;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import p0.Request;
import p0.Response;

/**
 * Every request that passes through gets the same JSON, app-version, User-Agent and device-os
 * entries. The config fields are read again on each call, and a copy of the request is built
 * rather than the original being edited.
 */
public final class HeaderInterceptor implements Interceptor {
    public final ApiClientConfig config;

    public HeaderInterceptor(ApiClientConfig apiClientConfig) {
        Intrinsics.checkNotNullParameter(apiClientConfig, "apiClientConfig");
        this.config = apiClientConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String mobileAppUserAgent = this.config.mobileAppUserAgent;
        Request currentRequest = chain.request();
        Objects.requireNonNull(currentRequest);
        Request.Builder builder = new Request.Builder(currentRequest);
        builder.b("Accept", "application/json");
        builder.b("Content-Type", "application/json");
        builder.b("app-version", this.config.appVersion);
        builder.b("User-Agent", Intrinsics.l("LPS Consumer SDK/2.1.0 okhttp/4.9.1 ", mobileAppUserAgent));
        builder.b("device-os", "Android");
        String deviceKey = this.config.androidId;
        boolean hasDeviceKey = true;
        // device-key is added only when androidId is non-null and k0.g0.a_2.r returns false for
        // it, so a null id never reaches the builder.
        if (deviceKey == null || k0.g0.a_2.r(deviceKey)) {
            hasDeviceKey = false;
        }
        if (hasDeviceKey) {
            builder.b("device-key", deviceKey);
        }
        builder.c(request.c_3, request.e_3);
        return chain.proceed(builder.a());
    }
}
