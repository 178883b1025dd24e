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
public final class WelrarioModuleDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, CallbacksHolder> {
    public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

    public WelrarioModuleDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CallbacksHolder invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new CallbacksHolder((WelrarioModule.ModuleComponent) receiver.b(Reflection.a(WelrarioModule.ModuleComponent.class), null, null));
    }
}
