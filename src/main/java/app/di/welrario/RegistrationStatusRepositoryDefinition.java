/*
 * Builds a PeerDeviceRegisterConfig by resolving RegistrationProxy and then Resources from the
 * scope. invoke rejects a null scope or null parameters before it does so.
 */
package app.di.welrario;

import android.content.res.Resources;

import app.register.usecase.PeerDeviceRegisterConfig;

import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin single definition for PeerDeviceRegisterConfig, which WelrarioDetailViewModelDefinition
 * injects into DeviceRegisterWizardModelImpl.
 */
public final class RegistrationStatusRepositoryDefinition extends Lambda implements Function2 {
    /**
     * No fields, so one instance serves all lookups.
     */
    public static final RegistrationStatusRepositoryDefinition INSTANCE = new RegistrationStatusRepositoryDefinition();

    public RegistrationStatusRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // If either binding is missing, Koin throws and no config is created. The trailing null
        // and 4 are constants and are not read from the scope.
        return new PeerDeviceRegisterConfig((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 4);
    }
}
