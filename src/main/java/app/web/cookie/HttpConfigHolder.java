package app.web.cookie;

import app.di.HttpConfig;

import k0.a0.b.Intrinsics;

/**
 * Wraps an HttpConfig so it can be registered as its own singleton. The config must be non-null.
 */
public final class HttpConfigHolder {
    public final HttpConfig httpConfig;

    public HttpConfigHolder(HttpConfig httpConfig) {
        Intrinsics.f(httpConfig, "httpConfig");
        this.httpConfig = httpConfig;
    }
}
