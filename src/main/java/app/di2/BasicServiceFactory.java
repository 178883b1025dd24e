package app.di2;

import app.di3.WelrarioLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BasicServiceFactory extends Lambda implements Function2 {
    public static final BasicServiceFactory INSTANCE = new BasicServiceFactory();

    public BasicServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // Returns a new WelrarioLookup with no dependencies. ParcelListFactory resolves this
        // type to build its ExposedHolder.
        return new WelrarioLookup();
    }
}
