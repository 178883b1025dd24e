package app.di2;

import app.di.ApiConfig;
import app.main.usecase.HttpConfigHolder;
import app.welrario.WelrarioStore;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelServiceFactory extends Lambda implements Function2 {
    public static final ParcelServiceFactory INSTANCE = new ParcelServiceFactory();

    public ParcelServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // HttpConfigHolder combines WelrarioStore and ApiConfig from the scope.
        // MainViewModelFactory resolves it, so both need definitions before the main view model is
        // built.
        return new HttpConfigHolder((WelrarioStore) koinScope.b(z.a(WelrarioStore.class), null, null),
                (ApiConfig) koinScope.b(z.a(ApiConfig.class), null, null));
    }
}
