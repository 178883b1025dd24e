/*
 * Sets a fixed HTTP Basic Authorization header on every request passing through the chain. The
 * header value is encoded once, at construction, from the user name and password. Each intercept
 * call rebuilds the request with the same url, method, body and tags, and only that header swapped
 * in. The credentials stay fixed for the life of the instance, so other credentials need a new
 * interceptor.
 */
package app.net.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import k0.u.g;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class BasicAuthInterceptor implements Interceptor {

    /**
     * Complete header value: "Basic " followed by the Base64 of "user:password".
     */
    public final String credentials;

    public BasicAuthInterceptor(String user, String password) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // ISO-8859-1 sets how the user name and password become bytes before encoding, so the
        // server must read them with the same charset.
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        this.credentials = Credentials.basic(user, password, charset);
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

        String authorization = this.credentials;
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(authorization, "value");
        Objects.requireNonNull(newBuilder);
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(authorization, "value");
        // Removing first turns the add into a replace: any Authorization header set upstream is
        // dropped, leaving exactly one.
        newBuilder.removeAll("Authorization");
        newBuilder.add("Authorization", authorization);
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
