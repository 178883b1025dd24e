/*
 * Creates OrderActivationCodeMessages from the RegistrationProxy and Resources found in the
 * calling scope. invoke casts and null-checks both arguments before any lookup runs.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.usecase.OrderActivationCodeMessages;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for OrderActivationCodeMessages. WelrarioViewModelDefinition requests
 * this same type for OrderNewCodeViewModel.
 */
public final class RegistrationRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless; one shared instance handles every call.
     */
    public static final RegistrationRepositoryDefinition INSTANCE = new RegistrationRepositoryDefinition();

    public RegistrationRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Only the proxy and resources are resolved, left to right and without qualifiers. The
        // three nulls and the 28 after them are fixed literals passed identically on each call.
        return new OrderActivationCodeMessages((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, null, null, 28);
    }
}
