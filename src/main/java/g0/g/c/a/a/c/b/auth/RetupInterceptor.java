package g0.g.c.a.a.c.b.auth;

import app.apiclient.config.ApiClientConfig;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k0.u.g;
import k0.u.m;

import okhttp3.Interceptor;

import p0.a0;
import p0.b0;
import p0.h0.c;
import p0.r;
import p0.s;
import p0.x;

/**
 * Adds the configured Retup-Authorization value to requests whose URL matches the "retup" check.
 */
public final class RetupInterceptor implements Interceptor {
    public final ApiClientConfig apiClientConfig;

    public RetupInterceptor(ApiClientConfig apiClientConfig) {
        this.apiClientConfig = apiClientConfig;
    }

    // Adds the configured Retup-Authorization header to retup requests that lack it
    public final x addRetupAuthorization(x request) {
        String url = request.b.g;
        boolean isRetupRequest = k0.g0.a_2.O(url, "retup", false, 2);
        String retupAuthorization = apiClientConfig.retupAuthorization;
        // If the configured value is null or fails the blank check, nothing is added.
        boolean hasRetupAuthorization = !(retupAuthorization == null || k0.g0.a_2.r(retupAuthorization));
        if (isRetupRequest && hasRetupAuthorization) {
            String existingAuthorization = request.b("Retup-Authorization");
            // A Retup-Authorization value already on the request takes precedence and is never
            // overwritten.
            if (existingAuthorization == null || k0.g0.a_2.r(existingAuthorization)) {
                Map<Class<?>, Object> tags = new LinkedHashMap<>();
                s httpUrl = request.b;
                String method = request.c_3;
                a0 requestBody = request.e_3;
                if (!request.f.isEmpty()) {
                    Map<Class<?>, Object> map = request.f;
                    tags = new LinkedHashMap<>(map);
                }
                r.a_2 headersBuilder = request.d_4.d();
                String value = apiClientConfig.retupAuthorization;
                headersBuilder.a("Retup-Authorization", value);
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                r headers = headersBuilder.c();
                byte[] emptyBytes = c.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    g.j();
                    immutableTags = m.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                // URL, method, body and tags are carried over, so only the headers change.
                return new x(httpUrl, method, headers, requestBody, immutableTags);
            }
        }
        // When no header is added, the same request instance is returned.
        return request;
    }

    @Override // okhttp3.Interceptor
    public b0 intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(addRetupAuthorization(chain.request()));
    }
}
