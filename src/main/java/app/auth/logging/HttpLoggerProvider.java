package app.auth.logging;

import k0.a0.b.l;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplier for HttpLogger's lazy field. It passes HttpLoggingInterceptor.class, not
 * HttpLogger.class.
 */
public final class HttpLoggerProvider extends l implements Function0<org.slf4j.Logger> {
    public static final HttpLoggerProvider instance = new HttpLoggerProvider();

    @Override
    public org.slf4j.Logger invoke() {
        return r0.c.a_2.b(HttpLoggingInterceptor.class);
    }

    public HttpLoggerProvider() {
        super(0);
    }
}
