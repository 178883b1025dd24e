package app.di2;

import app.navigation.LoginNavigation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new LoginNavigation with no dependencies. The receiver and context are only
 * null-checked.
 */
public final class StoreFactory extends Lambda implements Function2 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        return new LoginNavigation();
    }
}
