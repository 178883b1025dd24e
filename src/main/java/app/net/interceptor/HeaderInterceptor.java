package app.net.interceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import k0.u.g;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * Sets one header, fixed at construction, on every request passing through. Url, method, body and
 * tags are forwarded unchanged.
 */
public final class HeaderInterceptor implements Interceptor {

    public final String headerName;
    public final String apiKey;

    /**
     * Both values are kept as given and applied to every request, so a different key needs a new
     * interceptor.
     */
    public HeaderInterceptor(String headerName, String apiKey) {
        Intrinsics.checkParameterIsNotNull(headerName, "header");
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        this.headerName = headerName;
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.b;
        String method = request.c_3;
        RequestBody requestBody = request.e_3;
        Map linkedHashMap;
        if (request.f.isEmpty()) {
            linkedHashMap = new LinkedHashMap();
        } else {
            Map requestTags = request.f;
            Intrinsics.checkNotNullParameter(requestTags, "<this>");
            linkedHashMap = new LinkedHashMap(requestTags);
        }
        Headers.Builder newBuilder = request.d_4.d();
        String headerName = this.headerName;
        String apiKey = this.apiKey;
        Intrinsics.checkNotNullParameter(headerName, "name");
        Intrinsics.checkNotNullParameter(apiKey, "value");
        Objects.requireNonNull(newBuilder);
        Intrinsics.checkNotNullParameter(headerName, "name");
        Intrinsics.checkNotNullParameter(apiKey, "value");
        Headers.Companion companion = Headers.a;
        companion.a(headerName);
        companion.b(apiKey, headerName);
        newBuilder.d(headerName);
        newBuilder.b(headerName, apiKey);
        // The url is checked only after the header is prepared. A request without a url throws
        // instead of being forwarded.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = newBuilder.c();
        byte[] emptyBytes = Util.a;
        Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toImmutableMap");
        Map immutableTags;
        // Tags are copied, so the new request does not share the old map. With no tags, the empty
        // map instance is used.
        if (linkedHashMap.isEmpty()) {
            g.j();
            immutableTags = EmptyMap.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.proceed(new Request(httpUrl, method, headers, requestBody, immutableTags));
    }
}
