package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

public final class WelrarioConfigDefinition extends l implements Function2 {
    public static final WelrarioConfigDefinition INSTANCE = new WelrarioConfigDefinition();

    public WelrarioConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        WelrarioModule welrarioModule = WelrarioModule.INSTANCE;
        // Returns the static httpConfig unchanged, and nothing is constructed, so every consumer
        // of this definition receives the same object.
        return WelrarioModule.httpConfig;
    }
}
