/*
 * Although named for a tracker, this Koin lambda builds the ApiConfig binding. It resolves
 * AppConfig, HttpConfig and Tracker from the scope and passes them to ApiConfig in that order.
 * AppModules binds the result as a singleton, which TrackerHolder and TrackingParams read from the
 * root scope.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import app.di.ApiConfig;

import de.zaldelor.dhlpaket.analytics.Tracker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TrackerFactory extends Lambda<ApiConfig> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ApiConfig> {
    public static final TrackerFactory INSTANCE;

    public TrackerFactory() {
        super(2);
    }

    @Override
    public ApiConfig invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        // All three lookups use no qualifier; if any of them has no binding, creating ApiConfig
        // fails.
        ApiConfig.AppConfig appConfig = (ApiConfig.AppConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.AppConfig.class), null, null);
        ApiConfig.HttpConfig httpConfig = (ApiConfig.HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.HttpConfig.class), null, null);
        Tracker tracker = (Tracker) scope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
        return new ApiConfig(appConfig, httpConfig, tracker);
    }

    static {
        TrackerFactory instance = new TrackerFactory();
        INSTANCE = instance;
    }
}
