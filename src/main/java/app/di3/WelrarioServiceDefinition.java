package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

public final class WelrarioServiceDefinition extends l implements Function2 {
    public static final WelrarioServiceDefinition INSTANCE = new WelrarioServiceDefinition();

    public WelrarioServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        // Returns whatever WelrarioModule.getCallbacks() gives when the definition is resolved.
        // Nothing is created here.
        return WelrarioModule.INSTANCE.getCallbacks();
    }
}
