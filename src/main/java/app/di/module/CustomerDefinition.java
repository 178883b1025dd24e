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
public final class CustomerDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, InspectRegistrationUseCase> {
    public static final CustomerDefinition INSTANCE = new CustomerDefinition();

    public CustomerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final InspectRegistrationUseCase invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new InspectRegistrationUseCase((CustomerKeySeedDataSource) receiver.b(Reflection.a(CustomerKeySeedDataSource.class), null, null), (CustomerRepository) receiver.b(Reflection.a(CustomerRepository.class), null, null), (RegistrationProxy) receiver.b(Reflection.a(RegistrationProxy.class), null, null));
    }
}
