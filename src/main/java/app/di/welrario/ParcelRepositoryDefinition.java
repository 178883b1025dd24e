/*
 * Constructs a CustomerCardRegisterConfig from two unqualified scope lookups, RegistrationProxy
 * and Resources. invoke casts and null-checks its Scope and ParametersHolder arguments first.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.usecase.CustomerCardRegisterConfig;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for CustomerCardRegisterConfig, one of the configs
 * WelrarioDetailViewModelDefinition passes to the wizard.
 */
public final class ParcelRepositoryDefinition extends Lambda implements Function2 {
    /**
     * No fields, so this single shared instance is enough.
     */
    public static final ParcelRepositoryDefinition INSTANCE = new ParcelRepositoryDefinition();

    public ParcelRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The proxy is resolved before Resources because Java evaluates arguments left to right.
        // The last two arguments, null and 4, are literals and are not taken from the scope.
        return new CustomerCardRegisterConfig((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 4);
    }
}
