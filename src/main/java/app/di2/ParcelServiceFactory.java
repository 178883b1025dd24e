/*
 * Koin definition body that builds HttpConfigHolder from the WelrarioStore and ApiConfig in the
 * receiving scope. MainViewModelFactory passes the result to MainViewModelImpl as its eleventh
 * argument.
 */
package app.di2;

import app.di.ApiConfig;
import app.main.usecase.HttpConfigHolder;
import app.welrario.WelrarioStore;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelServiceFactory extends Lambda implements Function2 {
    public static final ParcelServiceFactory INSTANCE = new ParcelServiceFactory();

    public ParcelServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        // Beyond these null checks, the parameters holder plays no part; only the scope supplies
        // the two dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // HttpConfigHolder combines WelrarioStore and ApiConfig from the scope.
        // MainViewModelFactory resolves it, so both need definitions before the main view model is
        // built.
        return new HttpConfigHolder((WelrarioStore) koinScope.get(Reflection.getOrCreateKotlinClass(WelrarioStore.class), null, null),
                (ApiConfig) koinScope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
    }
}
