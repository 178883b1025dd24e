/*
 * Produces a RegTokenRegisterConfig from the RegistrationProxy and Resources bindings of the
 * calling scope. invoke casts and null-checks its two arguments before resolving either
 * dependency.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.usecase.RegTokenRegisterConfig;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for RegTokenRegisterConfig, which WelrarioDetailViewModelDefinition
 * requests for the registration wizard.
 */
public final class DeviceRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so a single instance serves all calls.
     */
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    public DeviceRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Only the first two arguments come from the scope, via unqualified lookups. The trailing
        // null and 4 are constant literals passed unchanged on each call.
        return new RegTokenRegisterConfig((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 4);
    }
}
