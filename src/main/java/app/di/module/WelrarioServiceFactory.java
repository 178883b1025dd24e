package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import app.di.providers.OpenRegistrationPageV8UseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument factory lambda, shared through one INSTANCE.
 */
public final class WelrarioServiceFactory extends Lambda implements Function2 {
    public static final WelrarioServiceFactory INSTANCE = new WelrarioServiceFactory();

    public WelrarioServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        r0.b.c.m.a_2 $receiver = (r0.b.c.m.a_2) o;
        r0.b.c.j.a_2 it = (r0.b.c.j.a_2) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = $receiver.b(Reflection.getOrCreateKotlinClass(WelrarioModule.ModuleComponent.class), null, null);
        // Despite the factory's name, this builds an OpenRegistrationPageV8UseCaseImpl that holds
        // the whole module component rather than one supplier from it.
        return new OpenRegistrationPageV8UseCaseImpl((WelrarioModule.ModuleComponent) obj);
    }
}
