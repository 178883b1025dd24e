package app.di.modules2;

import androidx.annotation.NonNull;

import app.di.ApiConfig;

import de.zaldelor.dhlpaket.analytics.Tracker;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Builds ApiConfig from three values resolved in the scope. None of them is declared in
 * AppModules.
 */
public final class TrackerFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, ApiConfig> {
    public static final TrackerFactory INSTANCE;

    public TrackerFactory() {
        super(2);
    }

    @Override
    public ApiConfig invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 it) {
        // If any of these three lookups fails, no ApiConfig is built.
        ApiConfig.AppConfig appConfig = (ApiConfig.AppConfig) scope.b(z.a(ApiConfig.AppConfig.class), null, null);
        ApiConfig.HttpConfig httpConfig = (ApiConfig.HttpConfig) scope.b(z.a(ApiConfig.HttpConfig.class), null, null);
        Tracker tracker = (Tracker) scope.b(z.a(Tracker.class), null, null);
        return new ApiConfig(appConfig, httpConfig, tracker);
    }

    static {
        TrackerFactory instance = new TrackerFactory();
        INSTANCE = instance;
    }
}
