/*
 * Supplies, on each invoke, the slf4j logger named after HttpLoggingInterceptor. HttpLogger passes
 * this shared instance to p.G2 and reads the logger through getValue().
 */
package app.auth.logging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggerProvider extends Lambda<org.slf4j.Logger> implements Function0<org.slf4j.Logger> {
    public static final HttpLoggerProvider instance = new HttpLoggerProvider();

    @Override
    public org.slf4j.Logger invoke() {
        return org.slf4j.LoggerFactory.getLogger(HttpLoggingInterceptor.class);
    }

    public HttpLoggerProvider() {
        super(0);
    }
}
