package app.di.module;

import app.welrario.usecase.CallbacksRegistry;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces CallbacksRegistry from WelrarioModule.ModuleComponent, the same component type
 * behind CallbacksHolder and JsonConverter, so all three depend on the ModuleComponent binding.
 */
public final class ModuleDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, CallbacksRegistry> {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CallbacksRegistry invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        return new CallbacksRegistry((WelrarioModule.ModuleComponent) receiver.b(Reflection.a(WelrarioModule.ModuleComponent.class), null, null));
    }
}
