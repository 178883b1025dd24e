package app.di2;

import app.di3.WelrarioLookup;
import app.main.usecase.ExposedHolder;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelListFactory extends Lambda implements Function2 {
    public static final ParcelListFactory INSTANCE = new ParcelListFactory();

    public ParcelListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // ExposedHolder wraps the WelrarioLookup created by BasicServiceFactory.
        // MainViewModelFactory in turn takes the ExposedHolder.
        return new ExposedHolder((WelrarioLookup) koinScope.b(z.a(WelrarioLookup.class), null, null));
    }
}
