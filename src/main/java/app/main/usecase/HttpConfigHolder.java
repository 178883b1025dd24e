/*
 * Pairs a WelrarioStore with an ApiConfig in final fields. Note that the constructor takes the
 * store first, then the config, and both must be non-null.
 */
package app.main.usecase;

import app.di.ApiConfig;
import app.welrario.WelrarioStore;
import kotlin.jvm.internal.Intrinsics;

public final class HttpConfigHolder {
    public final ApiConfig httpConfig;
    public final WelrarioStore store;

    public HttpConfigHolder(WelrarioStore welrarioStore, ApiConfig httpConfig) {
        Intrinsics.checkNotNullParameter(welrarioStore, "store");
        Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
        this.store = welrarioStore;
        this.httpConfig = httpConfig;
    }
}
