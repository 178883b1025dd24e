/*
 * Sets one configured header, such as an API key, on each request before passing it on. The name
 * and value are fixed at construction and applied unchanged on every call.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public final String headerName;
    public final String apiKey;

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
        // The url, method, body and tags are kept; the header replaces any of the same name.
        Request.Builder newBuilder = request.newBuilder();
        // The header builder checks name and value here, so a malformed pair fails on each request
        // rather than in the constructor.
        newBuilder.header(this.headerName, this.apiKey);
        return chain.proceed(newBuilder.build());
    }
}
