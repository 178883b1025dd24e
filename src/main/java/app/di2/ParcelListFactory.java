/*
 * Koin definition body that builds an ExposedHolder from the WelrarioLookup in the receiving
 * scope, linking BasicServiceFactory to MainViewModelFactory.
 */
package app.di2;

import app.di3.WelrarioLookup;
import app.main.usecase.ExposedHolder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelListFactory extends Lambda implements Function2 {
    public static final ParcelListFactory INSTANCE = new ParcelListFactory();

    public ParcelListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        // Only the scope is used for the lookup; the parameters holder is checked for null and
        // otherwise ignored.
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        // Both checks throw NullPointerException on null input, before the WelrarioLookup lookup
        // runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // ExposedHolder wraps the WelrarioLookup created by BasicServiceFactory.
        // MainViewModelFactory in turn takes the ExposedHolder.
        return new ExposedHolder((WelrarioLookup) koinScope.get(Reflection.getOrCreateKotlinClass(WelrarioLookup.class), null, null));
    }
}
