/*
 * Holds one non-null HttpConfig; WebModuleDefinition registers this holder as a root-scope
 * singleton.
 */
package app.web.cookie;

import app.di.ApiConfig.HttpConfig;

import kotlin.jvm.internal.Intrinsics;

public final class HttpConfigHolder {
    public final HttpConfig httpConfig;

    public HttpConfigHolder(HttpConfig httpConfig) {
        Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
        this.httpConfig = httpConfig;
    }
}
