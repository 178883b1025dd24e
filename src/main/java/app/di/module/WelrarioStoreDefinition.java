/*
 * Koin single definition that builds a CheckDeviceRegisteredErrorConfig from the RegistrationProxy
 * and Android Resources bindings. The result is passed twenty-second into
 * WelrarioListViewModelImpl.
 */
package app.di.module;

import android.content.res.Resources;

import app.register.usecase.CheckDeviceRegisteredErrorConfig;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class WelrarioStoreDefinition extends Lambda<CheckDeviceRegisteredErrorConfig> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, CheckDeviceRegisteredErrorConfig> {
    public static final WelrarioStoreDefinition INSTANCE = new WelrarioStoreDefinition();

    public WelrarioStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckDeviceRegisteredErrorConfig invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RegistrationProxy resolves first, then Resources; the trailing null and integer are
        // fixed arguments, not lookups. Both resolved types are shared with
        // RegistrationDefinition. Neither is registered in WelrarioModuleDefinition, so the
        // container must bind them in another module.
        return new CheckDeviceRegisteredErrorConfig((RegistrationProxy) receiver.get(Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, null), (Resources) receiver.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), null, 4);
    }
}
