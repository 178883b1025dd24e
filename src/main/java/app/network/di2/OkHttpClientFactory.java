/*
 * Koin singleton body that assembles the shared OkHttpClient. It reads HttpClientConfig and
 * collects everything bound to Interceptor plus every NetworkInterceptorHolder from the scope. It
 * then applies the three timeouts and adds, in this order, a body-level logging interceptor, the
 * collected application interceptors and the holders' network interceptors. The interceptor list
 * is fixed when the singleton is first created.
 */
package app.network.di2;

import app.core.koin.util.KoinDefinitions;
import app.auth.logging.HttpLogger;
import app.network.interceptor.NetworkInterceptorHolder;

import com.torvibex.welrario.lps.apiclient.common.HttpClientConfig;

import java.time.Duration;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OkHttpClientFactory extends Lambda implements Function2 {
    public static final OkHttpClientFactory instance = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope single = (Scope) o;
        HttpClientConfig httpClientConfig = (HttpClientConfig) KoinDefinitions.getChecked(single, "$this$single", (ParametersHolder) o1, "it", HttpClientConfig.class, null, null);
        // toSet drops instances that compare equal, so an interceptor bound twice is added once.
        // Holders compare by their wrapped interceptor.
        Iterable interceptors = kotlin.collections.CollectionsKt.toSet(single.getAll(Reflection.getOrCreateKotlinClass(Interceptor.class)));
        Iterable networkInterceptors = kotlin.collections.CollectionsKt.toSet(single.getAll(Reflection.getOrCreateKotlinClass(NetworkInterceptorHolder.class)));
        Intrinsics.checkNotNullParameter(httpClientConfig, "httpClientConfig");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Duration connectTimeout = httpClientConfig.getConnectTimeout().toDuration();
        Intrinsics.checkNotNullParameter(connectTimeout, "duration");
        // For example, a 30-second timeout becomes 30000 ms. OkHttp treats 0 as no timeout and
        // rejects negative values. toMillis throws ArithmeticException if the milliseconds
        // overflow a long.
        long millis = connectTimeout.toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(millis, timeUnit);
        Duration readTimeout = httpClientConfig.getReadTimeout().toDuration();
        Intrinsics.checkNotNullParameter(readTimeout, "duration");
        long millis2 = readTimeout.toMillis();
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeout(millis2, timeUnit);
        Duration writeTimeout = httpClientConfig.getWriteTimeout().toDuration();
        Intrinsics.checkNotNullParameter(writeTimeout, "duration");
        long millis3 = writeTimeout.toMillis();
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.writeTimeout(millis3, timeUnit);
        // Added before the collected interceptors, so it is outermost. It logs each request before
        // they change it, such as adding auth headers, and each response after they return. Bodies
        // are logged in full, with the three named headers masked.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        httpLoggingInterceptor.setLevel(level);
        httpLoggingInterceptor.redactHeader("Authorization");
        httpLoggingInterceptor.redactHeader("Cookie");
        httpLoggingInterceptor.redactHeader("Set-Cookie");
        builder.addInterceptor(httpLoggingInterceptor);
        // Application interceptors run once per call, in the order added, inside the logger.
        Iterator it2 = interceptors.iterator();
        while (it2.hasNext()) {
            builder.addInterceptor((Interceptor) it2.next());
        }
        // Each registered holder contributes its network interceptor.
        Iterator it3 = networkInterceptors.iterator();
        while (it3.hasNext()) {
            NetworkInterceptorHolder networkInterceptorHolder = (NetworkInterceptorHolder) it3.next();
            Objects.requireNonNull(networkInterceptorHolder);
            // Network interceptors run for every network request, including redirects and retries,
            // and see the headers OkHttp adds itself.
            builder.addNetworkInterceptor(networkInterceptorHolder.interceptor);
        }
        return builder.build();
    }
}
