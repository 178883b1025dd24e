/*
 * Adds a Retup-Authorization header, taken from ApiClientConfig.retupAuthorization, to requests
 * whose host starts with "retup". It works both as an OkHttp interceptor and as a plain function
 * that AuthInterceptor applies to its login request. Requests to other hosts, requests already
 * carrying a non-blank value, and a null or blank configured value all leave the request
 * untouched.
 */
package g0.g.c.a.a.c.b.auth;

import app.apiclient.config.ApiClientConfig;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Interceptor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RetupInterceptor implements Interceptor {
    public final ApiClientConfig apiClientConfig;

    public RetupInterceptor(ApiClientConfig apiClientConfig) {
        this.apiClientConfig = apiClientConfig;
    }

    // Adds the configured Retup-Authorization header to retup requests that lack it
    public final Request addRetupAuthorization(Request request) {
        String url = request.url().host();
        // The match uses the host only and is case-sensitive since ignoreCase is false. A host
        // such as retup-api matches, while api-retup does not.
        boolean isRetupRequest = kotlin.text.StringsKt.startsWith(url, "retup", false);
        String retupAuthorization = apiClientConfig.retupAuthorization;
        boolean hasRetupAuthorization = !(retupAuthorization == null || kotlin.text.StringsKt.isBlank(retupAuthorization));
        if (isRetupRequest && hasRetupAuthorization) {
            String existingAuthorization = request.header("Retup-Authorization");
            // An existing non-blank header wins over the configured value, so a caller can set its
            // own per request.
            if (existingAuthorization == null || kotlin.text.StringsKt.isBlank(existingAuthorization)) {
                Map<Class<?>, Object> tags = new LinkedHashMap<>();
                HttpUrl httpUrl = request.url();
                String method = request.method();
                RequestBody requestBody = request.body();
                if (!request.getTags$okhttp().isEmpty()) {
                    Map<Class<?>, Object> map = request.getTags$okhttp();
                    tags = new LinkedHashMap<>(map);
                }
                // The configured value is appended to a copy of the headers; URL, method, body and
                // tags carry over into a new Request, with tags frozen the same way as in
                // AuthInterceptor.
                Headers.Builder headersBuilder = request.headers().newBuilder();
                String value = apiClientConfig.retupAuthorization;
                headersBuilder.add("Retup-Authorization", value);
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = headersBuilder.build();
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return new Request(httpUrl, method, headers, requestBody, immutableTags);
            }
        }
        // Requests that need no header are returned as the same instance.
        return request;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Applies the header before passing the request on, so the chain only ever sees the
        // updated request.
        return chain.proceed(addRetupAuthorization(chain.request()));
    }
}
