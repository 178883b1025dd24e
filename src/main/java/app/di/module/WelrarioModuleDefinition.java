package app.di.module;

import app.welrario.usecase.CallbacksHolder;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces CallbacksHolder from WelrarioModule.ModuleComponent; ModuleDefinition builds
 * CallbacksRegistry from the same component type, and the view model takes both, holder eleventh.
 */
public final class WelrarioModuleDefinition extends Lambda implements Function2<Scope, org.koin.core.parameter.ParametersHolder, CallbacksHolder> {
    public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

    public WelrarioModuleDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CallbacksHolder invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CallbacksHolder((WelrarioModule.ModuleComponent) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.ModuleComponent.class), null, null));
    }
}
