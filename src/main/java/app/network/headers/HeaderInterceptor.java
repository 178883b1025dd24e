/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed JSON, app-version, User-Agent,
 * device-os and optional device-key headers, reading the values from ApiClientConfig on every
 * call. It then passes the copy down the chain.
 */
package app.network.headers;

import app.apiclient.config.ApiClientConfig;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import okhttp3.Request;
import okhttp3.Response;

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
        String mobileAppUserAgent = this.config.userAgent;
        Request currentRequest = chain.request();
        Objects.requireNonNull(currentRequest);
        Request.Builder builder = currentRequest.newBuilder();
        // header replaces any existing value with the same name, so these override headers set by
        // the caller.
        builder.header("Accept", "application/json");
        builder.header("Content-Type", "application/json");
        builder.header("app-version", this.config.appVersion);
        // The configured agent is appended after a space, and Intrinsics.stringPlus writes a null
        // agent as the text null.
        builder.header("User-Agent", Intrinsics.stringPlus("LPS Consumer SDK/2.1.0 okhttp/4.9.1 ", mobileAppUserAgent));
        builder.header("device-os", "Android");
        String deviceKey = this.config.androidId;
        boolean hasDeviceKey = true;
        // device-key is added only when androidId is non-null and isBlank returns false for
        // it, so a null id never reaches the builder.
        if (deviceKey == null || kotlin.text.StringsKt.isBlank(deviceKey)) {
            hasDeviceKey = false;
        }
        if (hasDeviceKey) {
            builder.header("device-key", deviceKey);
        }
        // Re-applies the original method and body, so the rebuilt request sends the same verb and
        // payload.
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
