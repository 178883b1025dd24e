package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * This definition builds no new type itself: the JsonConverter comes from ModuleComponent's
 * jsonConverterProvider, and CryptoServiceDefinition consumes this type.
 */
public final class JsonConverterDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, WelrarioModule.JsonConverter> {
    public static final JsonConverterDefinition INSTANCE = new JsonConverterDefinition();

    public JsonConverterDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioModule.JsonConverter invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        // Each run of this definition calls jsonConverterProvider exactly once.
        return (WelrarioModule.JsonConverter) ((WelrarioModule.ModuleComponent) receiver.b(Reflection.a(WelrarioModule.ModuleComponent.class), null, null)).jsonConverterProvider.invoke();
    }
}
