/*
 * Koin definition body that returns a new SplashDurationImpl with no dependencies, after
 * null-checking the scope and the parameters holder.
 */
package app.di2;

import app.main.usecase.SplashDurationImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SimpleServiceFactory extends Lambda implements Function2 {
    public static final SimpleServiceFactory INSTANCE = new SimpleServiceFactory();

    public SimpleServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Nothing is looked up in the scope, so this definition can be resolved even in an
        // otherwise empty scope.
        return new SplashDurationImpl();
    }
}
