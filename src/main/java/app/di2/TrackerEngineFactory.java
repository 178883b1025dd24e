/*
 * Koin definition body that returns a new AnalyticsTracker built with its no-argument constructor,
 * after null-checking both inputs.
 */
package app.di2;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrackerEngineFactory extends Lambda implements Function2 {
    public static final TrackerEngineFactory INSTANCE = new TrackerEngineFactory();

    public TrackerEngineFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Nothing is looked up in the scope, so this definition depends on no other registration.
        return new AnalyticsTracker();
    }
}
