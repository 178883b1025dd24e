/*
 * Fills the eAuth Koin module with three root-scope singletons: the remote eAuth data source, the
 * cookie flush use case and the eAuth proxy. Each step pairs a registered type with a factory
 * object from this package, registers it under a key built from that type, a null qualifier and
 * the root scope qualifier, and adds it to the eager list when the module asks for that. The three
 * are linked only through Koin lookups: the proxy factory resolves the data source, and the data
 * source factory resolves the cookie flush use case.
 */
package app.eauth.di;

import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy;
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Holds no state; EAuthModule hands this one INSTANCE to LazyFactory.createModule.
 */
public final class EAuthModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final EAuthModuleDefinition INSTANCE = new EAuthModuleDefinition();

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RemoteEAuthDataSourceImplFactory remoteEAuthDataSourceImplFactory$iv = RemoteEAuthDataSourceImplFactory.INSTANCE;
        org.koin.core.definition.Kind kind$iv = org.koin.core.definition.Kind.Singleton;

        EmptyList emptyList$iv = EmptyList.INSTANCE;
        // value is not used
        org.koin.core.registry.ScopeRegistry.Companion scopeCompanion = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the RemoteEAuthDataSource interface although the factory returns
        // RemoteEAuthDataSourceImpl, so lookups must ask for the interface type, as
        // EAuthProxyFactory does.
        org.koin.core.definition.BeanDefinition beanDefinition$iv =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier,
                        Reflection.getOrCreateKotlinClass(RemoteEAuthDataSource.class),
                        null,
                        remoteEAuthDataSourceImplFactory$iv,
                        kind$iv,
                        emptyList$iv
                );

        // The key is built from the same primary type, null qualifier and root scope qualifier as
        // the definition, which matches the unqualified lookups made in the other factories.
        SingleInstanceFactory singleFactory =
                TextBuilderKt.createAndRegister(beanDefinition$iv, module,
                        LazyFactory.definitionKey(beanDefinition$iv.getPrimaryType(), null, rootQualifier), false);

        // The factory joins the eager list only when the module was built to create its instances
        // at start; otherwise the data source is built on its first lookup.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleFactory);
        }

        CookieStoreFactory cookieStoreFactory = CookieStoreFactory.INSTANCE;
        org.koin.core.definition.Kind kind$iv_2 = org.koin.core.definition.Kind.Singleton;
        EmptyList emptyList$iv_2 = EmptyList.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier_2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Declared as CookieFlushUseCase while CookieStoreFactory builds a CookieFlusher, so the
        // CookieFlushUseCase lookup in RemoteEAuthDataSourceImplFactory receives this singleton.
        org.koin.core.definition.BeanDefinition beanDefinition$iv_2 =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier_2,
                        Reflection.getOrCreateKotlinClass(CookieFlushUseCase.class),
                        null,
                        cookieStoreFactory,
                        kind$iv_2,
                        emptyList$iv_2
                );

        SingleInstanceFactory singleFactory_2 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_2,
                module,
                LazyFactory.definitionKey(beanDefinition$iv_2.getPrimaryType(), null, rootQualifier_2),
                false
        );

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleFactory_2);
        }

        EAuthProxyFactory eAuthProxyFactory = EAuthProxyFactory.INSTANCE;
        org.koin.core.definition.Kind kind$iv_3 = org.koin.core.definition.Kind.Singleton;
        EmptyList emptyList$iv_3 = EmptyList.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier_3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The proxy resolves the RemoteEAuthDataSource singleton registered first in this method,
        // so the proxy and any other caller share one data source instance.
        org.koin.core.definition.BeanDefinition beanDefinition$iv_3 =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier_3,
                        Reflection.getOrCreateKotlinClass(EAuthProxy.class),
                        null,
                        eAuthProxyFactory,
                        kind$iv_3,
                        emptyList$iv_3
                );

        SingleInstanceFactory singleFactory_3 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_3,
                module,
                LazyFactory.definitionKey(beanDefinition$iv_3.getPrimaryType(), null, rootQualifier_3),
                false
        );

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleFactory_3);
        }

        // Unit.INSTANCE only satisfies the Function1 return type; the method's effect is the
        // registrations made on the module.
        return Unit.INSTANCE;
    }

    public EAuthModuleDefinition() {
        super(1);
    }
}
