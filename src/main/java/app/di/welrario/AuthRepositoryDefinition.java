/*
 * Builds a BeginRegistrationErrorConfig whenever Koin calls invoke with a Scope and a
 * ParametersHolder. The method casts both arguments and rejects nulls. It then resolves
 * RegistrationProxy and Resources from the scope and hands them to the constructor.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.usecase.BeginRegistrationErrorConfig;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for BeginRegistrationErrorConfig, which is injected into
 * DeviceRegisterWizardModelImpl by WelrarioDetailViewModelDefinition.
 */
public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one shared instance can serve every call.
     */
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        // The arity of 2 matches the two arguments that invoke receives.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Lookups use no qualifier and no parameters and run left to right, so a missing
        // RegistrationProxy binding throws before Resources is looked up. The trailing null and 4
        // are fixed literals, not scope lookups.
        return new BeginRegistrationErrorConfig((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 4);
    }
}
