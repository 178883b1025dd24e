/*
 * Creates a new PostnumberViewModelImpl for each request of PostnumberViewModel, wiring it to the
 * scope's PostNumberProvider and CustomerCardRepository.
 */
package app.postnumber.di;

import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;
import app.finder.PostnumberViewModelImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PostnumberViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless instance used as the factory definition.
     */
    public static final PostnumberViewModelFactory INSTANCE = new PostnumberViewModelFactory();

    public PostnumberViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // Rejects a null scope or null parameters; request parameters are not used.
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves PostNumberProvider, then CustomerCardRepository, by type; the new view model
        // starts in Idle.
        return new PostnumberViewModelImpl((PostNumberProvider) koinScope.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CustomerCardRepository) koinScope.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
