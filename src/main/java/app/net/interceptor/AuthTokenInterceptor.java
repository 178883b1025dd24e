/*
 * Adds an authentication header, built from a token read when each request runs, to every outgoing
 * request and passes the rebuilt request down the chain. The token supplier is polled a few times
 * with short pauses. If it still yields only blanks, the request goes out without the header. The
 * header key and the name before "=" come from the client config on each call, and url, method,
 * body and tags carry over unchanged, so headers are the only difference.
 */
package app.net.interceptor;

import de.zaldelor.dhlpaket.network.ClientConfig;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import k0.u.g;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class AuthTokenInterceptor implements Interceptor {

    public final ClientConfig clientConfig;
    /**
     * Called once per attempt on the thread running the chain; it may return a blank string while
     * no token is available yet.
     */
    public final Function0<String> tokenReader;

    public AuthTokenInterceptor(ClientConfig config, Function0<String> tokenReader) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(tokenReader, "tokenReader");
        this.clientConfig = config;
        this.tokenReader = tokenReader;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            Request request = chain.request();
            Objects.requireNonNull(request);
            Intrinsics.checkNotNullParameter(request, "request");
            new LinkedHashMap();
            HttpUrl httpUrl = request.url();
            String method = request.method();
            RequestBody requestBody = request.body();
            Map linkedHashMap;
            // Tags are copied so the rebuilt request keeps them; a request with no tags ends up
            // with an empty map.
            if (request.getTags$okhttp().isEmpty()) {
                linkedHashMap = new LinkedHashMap();
            } else {
                Map requestTags = request.getTags$okhttp();
                Intrinsics.checkNotNullParameter(requestTags, "<this>");
                linkedHashMap = new LinkedHashMap(requestTags);
            }
            Headers.Builder newBuilder = request.headers().newBuilder();

            // Reads the token up to three times, waiting 500 ms between attempts.
            String token;
            int i = 3;
            // With i starting at 3, a blank result sleeps only after the first and second reads.
            // The worst case is three reads and about one second of waiting, and a non-blank read
            // ends the loop at once.
            do {
                token = tokenReader.invoke();
                i--;
                if (StringsKt.isBlank(token) && i > 0) {
                    Thread.sleep(500);
                }
            } while (StringsKt.isBlank(token) && i > 0);
            if (!StringsKt.isBlank(token)) {
                String key = clientConfig.getAuthTokenKey();
                // For example, a token name "session" and token "abc" give the header value
                // "session=abc".
                String value = clientConfig.getAuthTokenName() + "=" + token;
                Intrinsics.checkNotNullParameter(key, "name");
                Intrinsics.checkNotNullParameter(value, "value");
                // add keeps any header already present under this key, so the request can carry
                // more than one.
                newBuilder.add(key, value);
            }

            // Builds nothing without a url; raises IllegalStateException with this message
            // instead.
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
        } catch (Throwable throwable) {
            // Every throwable leaves the method unchanged and unwrapped, including an
            // InterruptedException from the sleep and an IOException from proceed.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked ones such as InterruptedException.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
