package app.di2;

import de.zaldelor.dhlpaket.base.repository.appconfig.AppConfigRepository;

import app.main.usecase.AppConfigStore;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppConfigStoreFactory extends Lambda implements Function2 {
    public static final AppConfigStoreFactory INSTANCE = new AppConfigStoreFactory();

    public AppConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // AppConfigStore wraps the AppConfigRepository from the scope. AppConfigServiceFactory
        // wraps the same unqualified binding in AppConfigCache.
        return new AppConfigStore((AppConfigRepository) koinScope.b(z.a(AppConfigRepository.class), null, null));
    }
}
