/*
 * Koin definition body that returns a new LoginNavigation with no dependencies, after
 * null-checking both inputs.
 */
package app.di2;

import app.navigation.LoginNavigation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StoreFactory extends Lambda implements Function2 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Neither input is read beyond the null checks, so each call builds the object from its
        // no-argument constructor.
        return new LoginNavigation();
    }
}
