/*
 * Replaces the User-Agent header of each request with a fixed library prefix followed by a
 * configured string. The request is rebuilt so that url, method, body and tags carry over and only
 * that header changes. The configured part is fixed at construction.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import k0.u.g;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import app.util.text.TextBuilderKt;

public final class UserAgentInterceptor implements Interceptor {

    /**
     * Appended after the fixed prefix and its trailing space.
     */
    public final String userAgent;

    public UserAgentInterceptor(String userAgentString) {
        Intrinsics.checkParameterIsNotNull(userAgentString, "userAgentString");
        this.userAgent = userAgentString;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map linkedHashMap;
        // Tags are copied into the rebuilt request; an empty set gives an empty map.
        if (request.getTags$okhttp().isEmpty()) {
            linkedHashMap = new LinkedHashMap();
        } else {
            Map requestTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(requestTags, "<this>");
            linkedHashMap = new LinkedHashMap(requestTags);
        }
        Headers.Builder newBuilder = request.headers().newBuilder();
        // For example, a configured "MyApp/2" yields the prefix, one space, then "MyApp/2".
        String userAgent = TextBuilderKt.newBuilder("okhttp/4.7.2 ").append(this.userAgent).toString();
        Intrinsics.checkNotNullParameter("User-Agent", "name");
        Intrinsics.checkNotNullParameter(userAgent, "value");
        Objects.requireNonNull(newBuilder);
        Intrinsics.checkNotNullParameter("User-Agent", "name");
        Intrinsics.checkNotNullParameter(userAgent, "value");
        // Removing first makes this a replace, so exactly one User-Agent header goes out whatever
        // the caller set.
        newBuilder.removeAll("User-Agent");
        newBuilder.add("User-Agent", userAgent);
        // Raises IllegalStateException with this message if the request has no url.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = newBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(linkedHashMap, "$this$toImmutableMap");
        Map immutableTags;
        if (linkedHashMap.isEmpty()) {
            g.j();
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.proceed(new Request(httpUrl, method, headers, requestBody, immutableTags));
    }
}
