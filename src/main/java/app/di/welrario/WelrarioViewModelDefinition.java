/*
 * Builds an OrderNewCodeViewModel from five unqualified scope lookups: NetworkChecker,
 * CustomerRepositoryHolder, CustomerDataDefaults, OrderActivationCodeMessages and
 * OpenEditCustomerDataUseCase. The last three types match those produced by
 * ReadyStateUseCaseDefinition, RegistrationRepositoryDefinition and
 * OpenEditCustomerDataDefinition. invoke casts and null-checks its arguments first.
 */
package app.di.welrario;

import app.di.providers.CustomerRepositoryHolder;
import app.di.providers.NetworkChecker;

import app.register.order.OrderNewCodeViewModel;
import app.register.usecase.CustomerDataDefaults;
import app.register.usecase.OrderActivationCodeMessages;

import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelrarioViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class keeps no fields, so one instance is shared.
     */
    public static final WelrarioViewModelDefinition INSTANCE = new WelrarioViewModelDefinition();

    public WelrarioViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Dependencies resolve left to right. Resolving OpenEditCustomerDataUseCase also calls the
        // factory obtained from the Callbacks binding, and any missing binding throws before the
        // view model is constructed.
        return new OrderNewCodeViewModel((NetworkChecker) receiver.get(Reflection.getOrCreateKotlinClass(NetworkChecker.class), null, null), (CustomerRepositoryHolder) receiver.get(Reflection.getOrCreateKotlinClass(CustomerRepositoryHolder.class), null, null), (CustomerDataDefaults) receiver.get(Reflection.getOrCreateKotlinClass(CustomerDataDefaults.class), null, null), (OrderActivationCodeMessages) receiver.get(Reflection.getOrCreateKotlinClass(OrderActivationCodeMessages.class), null, null), (OpenEditCustomerDataUseCase) receiver.get(Reflection.getOrCreateKotlinClass(OpenEditCustomerDataUseCase.class), null, null));
    }
}
