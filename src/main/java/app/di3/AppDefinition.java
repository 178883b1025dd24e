package app.di3;

import app.welrario.WelrarioStore;

import k0.a0.b.k;
import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

public final class AppDefinition extends l implements Function2 {
    public static final AppDefinition INSTANCE = new AppDefinition();

    public AppDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) receiver;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        // Returns the WelrarioStore object itself, not a new store, so every resolution yields
        // that same instance.
        return WelrarioStore.INSTANCE;
    }
}
