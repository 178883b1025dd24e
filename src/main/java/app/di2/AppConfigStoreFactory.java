/*
 * Koin definition body that wraps the scope's AppConfigRepository in an AppConfigStore.
 * MainViewModelFactory takes the AppConfigStore as the first argument of MainViewModelImpl.
 */
package app.di2;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import app.main.usecase.AppConfigStore;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppConfigStoreFactory extends Lambda implements Function2 {
    public static final AppConfigStoreFactory INSTANCE = new AppConfigStoreFactory();

    public AppConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // The lookup takes no qualifier or parameters, so any AppConfigRepository registered by
        // type alone is the one the store receives; without one, Koin throws and no store is
        // built.
        return new AppConfigStore((AppConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null));
    }
}
