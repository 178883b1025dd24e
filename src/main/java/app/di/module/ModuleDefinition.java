/*
 * Koin single definition that resolves WelrarioModule.Callbacks from the calling scope and wraps
 * it in a new CallbacksRegistry.
 */
package app.di.module;

import app.welrario.usecase.CallbacksRegistry;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces CallbacksRegistry from WelrarioModule.Callbacks, the same component type
 * behind CallbacksHolder and JsonConverter, so all three depend on the ModuleComponent binding.
 */
public final class ModuleDefinition extends Lambda<CallbacksRegistry> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, CallbacksRegistry> {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CallbacksRegistry invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // WelrarioModule.Callbacks has no registration in WelrarioModuleDefinition, so the
        // container must bind it in another module. The resulting registry is passed twelfth to
        // WelrarioListViewModelImpl, directly after the CallbacksHolder built from the same
        // component.
        return new CallbacksRegistry((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }
}
