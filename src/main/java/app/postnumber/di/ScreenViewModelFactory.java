/*
 * Creates a new FinderViewModelImpl each time FinderViewModel is requested. It gets the shared
 * LaunchFirstmileUseCase and CallbacksHolder singletons plus the scope's PostNumberProvider and
 * CustomerCardRepository.
 */
package app.postnumber.di;

import app.di.providers.CallbacksHolder;
import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;
import app.finder.FinderViewModelImpl;
import app.lps.firstmile.LaunchFirstmileUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ScreenViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless instance referenced by ModuleConfig.
     */
    public static final ScreenViewModelFactory INSTANCE = new ScreenViewModelFactory();

    public ScreenViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // A null scope or null parameters fail here; request parameters are ignored.
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved in constructor order; the use case and holder are singletons
        // of this module, so every FinderViewModelImpl shares them.
        return new FinderViewModelImpl((LaunchFirstmileUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(LaunchFirstmileUseCase.class), null, null), (CallbacksHolder) koinScope.get(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null), (PostNumberProvider) koinScope.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CustomerCardRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
