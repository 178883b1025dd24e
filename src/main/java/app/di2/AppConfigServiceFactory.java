/*
 * Koin definition body that builds an AppConfigCache around the AppConfigRepository found in the
 * receiving scope. MainViewModelFactory later looks up AppConfigCache as the second argument of
 * MainViewModelImpl.
 */
package app.di2;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import app.main.usecase.AppConfigCache;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppConfigServiceFactory extends Lambda implements Function2 {
    public static final AppConfigServiceFactory INSTANCE = new AppConfigServiceFactory();

    public AppConfigServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        // Both checks throw NullPointerException before any lookup if the scope or the parameters
        // holder arrives as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // The repository is looked up by its Kotlin class with no qualifier and no parameters, so
        // a scope without an AppConfigRepository definition makes Koin throw here.
        return new AppConfigCache((AppConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null));
    }
}
