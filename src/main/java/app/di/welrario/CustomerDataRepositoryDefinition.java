/*
 * Assembles a BeginRegistrationUseCase from three scope lookups: RegistrationProxy,
 * CustomerCardRepository and Resources. invoke first casts its arguments and rejects a null scope
 * or null parameters. Only then does it touch the scope.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.customercard.CustomerCardRepository;

import app.register.usecase.BeginRegistrationUseCase;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for BeginRegistrationUseCase. DeviceRegisterWizardModelImpl receives this
 * instance through WelrarioDetailViewModelDefinition.
 */
public final class CustomerDataRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is reused for each lookup.
     */
    public static final CustomerDataRepositoryDefinition INSTANCE = new CustomerDataRepositoryDefinition();

    public CustomerDataRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Arguments are evaluated left to right, so the lookups run in the order proxy, card
        // repository, resources. Koin throws on the first missing binding, and the constructor is
        // never reached.
        return new BeginRegistrationUseCase((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (CustomerCardRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
