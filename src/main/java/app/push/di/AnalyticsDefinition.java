/*
 * Builds an AppVersionStore from two lookups in the given Koin scope: the appVersion field of the
 * unqualified AppConfig, and the SharedPreferences registered under
 * PushModule.pushSharedPrefsQualifier. The class keeps no state, so the one INSTANCE can serve
 * every call.
 */
package app.push.di;

import android.content.SharedPreferences;

import app.di.ApiConfig.AppConfig;

import app.push.settings2.AppVersionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition extends Lambda<AppVersionStore> implements Function2<Scope, ParametersHolder, AppVersionStore> {

    public final static AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        // Lambda's constructor takes the function's arity, two here for the scope and the
        // parameter holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public AppVersionStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The qualifier selects the push-specific preferences, while the null qualifier on
        // AppConfig asks for its unqualified definition. Either get throws if nothing matching is
        // defined, and then no store is built.
        return new AppVersionStore(
            ((AppConfig) single.get(
                Reflection.getOrCreateKotlinClass(AppConfig.class),
                null,
                null
            )).appVersion,
            (SharedPreferences) single.get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                PushModule.pushSharedPrefsQualifier,
                null
            )
        );
    }
}
