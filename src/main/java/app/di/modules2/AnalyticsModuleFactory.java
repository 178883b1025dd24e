/*
 * Koin factory lambda for the AnalyticsModule binding. invoke ignores its scope and parameters and
 * returns a new AnalyticsModuleImpl. AppModules registers it as a singleton, so the instance built
 * on the first request is the one reused afterwards.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsModuleImpl;

import de.zaldelor.dhlpaket.analytics.AnalyticsModule;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class AnalyticsModuleFactory extends Lambda<AnalyticsModule> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AnalyticsModule> {
    public static final AnalyticsModuleFactory INSTANCE;

    public AnalyticsModuleFactory() {
        super(2);
    }

    @Override
    public AnalyticsModule invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        // The two nulls and the 3 go straight to AnalyticsModuleImpl, and nothing is resolved from
        // the scope.
        return new AnalyticsModuleImpl(null, null, 3);
    }

    static {
        AnalyticsModuleFactory instance = new AnalyticsModuleFactory();
        INSTANCE = instance;
    }
}
