/*
 * Koin single definition behind the InspectRegistrationUseCase key. It is registered as a
 * root-scope singleton, so every WelrarioListViewModelImpl built by the view model factory shares
 * one use case instance as its sixteenth argument.
 */
package app.di.module;

import app.welrario.usecase.InspectRegistrationUseCase;
import app.welrario.keyseed.CustomerKeySeedDataSource;
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces InspectRegistrationUseCase from the key seed source, CustomerRepository and
 * RegistrationProxy. RegistrationDefinition and WelrarioStoreDefinition also take
 * RegistrationProxy, so a change to how it is provided reaches all three.
 */
public final class CustomerDefinition extends Lambda<InspectRegistrationUseCase> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, InspectRegistrationUseCase> {
    public static final CustomerDefinition INSTANCE = new CustomerDefinition();

    public CustomerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final InspectRegistrationUseCase invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CustomerRepository is registered in the same module through CustomerRepositoryFactory.
        // The key seed source and RegistrationProxy are not, so another module in the container
        // must bind them. Any failed lookup makes get throw, and this singleton is not built.
        return new InspectRegistrationUseCase((CustomerKeySeedDataSource) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null), (CustomerRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerRepository.class), null, null), (RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null));
    }
}
