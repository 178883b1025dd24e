/*
 * Koin definition body that builds a WelrarioLookup after checking that its two inputs are
 * non-null.
 */
package app.di2;

import app.di3.WelrarioLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BasicServiceFactory extends Lambda implements Function2 {
    public static final BasicServiceFactory INSTANCE = new BasicServiceFactory();

    public BasicServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        // A null scope or parameters holder throws NullPointerException here, with the given label
        // in its message, before the WelrarioLookup exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Returns a new WelrarioLookup with no dependencies. ParcelListFactory resolves this
        // type to build its ExposedHolder.
        return new WelrarioLookup();
    }
}
