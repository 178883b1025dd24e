package app.auth.logging;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import okhttp3.logging.HttpLoggingInterceptor;

// Forwards OkHttp log lines to the slf4j logger of HttpLoggingInterceptor.
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    /**
     * Resolved on the first log call and reused for every later line.
     */
    public final Lazy<org.slf4j.Logger> logger = p.G2(HttpLoggerProvider.instance);

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Every line goes out at info level.
        logger.getValue().info(message);
    }
}
