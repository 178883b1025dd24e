package app.di3;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

public final class WelrarioValueDefinition extends l implements Function2 {
    public static final WelrarioValueDefinition INSTANCE = new WelrarioValueDefinition();

    public WelrarioValueDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        WelrarioModule welrarioModule = WelrarioModule.INSTANCE;
        // Returns the static lpsSdkConfig unchanged, and nothing new is built, so every consumer
        // of this definition shares that one object.
        return WelrarioModule.lpsSdkConfig;
    }
}
