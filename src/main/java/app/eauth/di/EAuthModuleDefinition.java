package app.eauth.di;

import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy;
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource;
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r0.b.c.g.e;

/**
 * Registers three Singleton definitions: the data source, cookie flushing and the proxy. Each one
 * is keyed by an interface type while its factory returns a concrete class, so lookups must use
 * the interface.
 */
public final class EAuthModuleDefinition extends Lambda implements Function1<r0.b.c.i.a_2, Unit> {
    public static final EAuthModuleDefinition INSTANCE = new EAuthModuleDefinition();

    @Override
    public Unit invoke(r0.b.c.i.a_2 module) {
        k.f(module, "$this$module");
        RemoteEAuthDataSourceImplFactory remoteEAuthDataSourceImplFactory$iv = RemoteEAuthDataSourceImplFactory.INSTANCE;
        r0.b.c.e.c kind$iv = r0.b.c.e.c.Singleton;

        EmptyList emptyList$iv = EmptyList.INSTANCE;
        // value is not used
        r0.b.c.l.c scopeCompanion = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        // The definition's own qualifier is null, as is the one in its key below. This matches the
        // unqualified lookup of RemoteEAuthDataSource in EAuthProxyFactory.
        r0.b.c.e.a_2 beanDefinition$iv =
                new r0.b.c.e.a_2<>(
                        rootQualifier,
                        z.a(RemoteEAuthDataSource.class),
                        null,
                        remoteEAuthDataSourceImplFactory$iv,
                        kind$iv,
                        emptyList$iv
                );

        e singleFactory =
                TextBuilderKt.createAndRegister(beanDefinition$iv, module,
                        LazyFactory.definitionKey(beanDefinition$iv.b, null, rootQualifier), false);

        // Each block repeats three steps: build the definition, register it under its key, and add
        // it to module.b only when module.a is set. A new binding needs all three.
        if (module.a) {
            module.b.add(singleFactory);
        }

        CookieStoreFactory cookieStoreFactory = CookieStoreFactory.INSTANCE;
        r0.b.c.e.c kind$iv_2 = r0.b.c.e.c.Singleton;
        EmptyList emptyList$iv_2 = EmptyList.INSTANCE;
        r0.b.c.k.a_2 rootQualifier_2 = r0.b.c.l.c.b;
        // Registered under CookieFlushUseCase although CookieStoreFactory returns CookieFlusher.
        // RemoteEAuthDataSourceImplFactory looks up exactly this type.
        r0.b.c.e.a_2 beanDefinition$iv_2 =
                new r0.b.c.e.a_2<>(
                        rootQualifier_2,
                        z.a(CookieFlushUseCase.class),
                        null,
                        cookieStoreFactory,
                        kind$iv_2,
                        emptyList$iv_2
                );

        e singleFactory_2 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_2,
                module,
                LazyFactory.definitionKey(beanDefinition$iv_2.b, null, rootQualifier_2),
                false
        );

        if (module.a) {
            module.b.add(singleFactory_2);
        }

        EAuthProxyFactory eAuthProxyFactory = EAuthProxyFactory.INSTANCE;
        r0.b.c.e.c kind$iv_3 = r0.b.c.e.c.Singleton;
        EmptyList emptyList$iv_3 = EmptyList.INSTANCE;
        r0.b.c.k.a_2 rootQualifier_3 = r0.b.c.l.c.b;
        // EAuthProxyFactory itself resolves RemoteEAuthDataSource, so this binding relies on the
        // first one in this module.
        r0.b.c.e.a_2 beanDefinition$iv_3 =
                new r0.b.c.e.a_2<>(
                        rootQualifier_3,
                        z.a(EAuthProxy.class),
                        null,
                        eAuthProxyFactory,
                        kind$iv_3,
                        emptyList$iv_3
                );

        e singleFactory_3 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_3,
                module,
                LazyFactory.definitionKey(beanDefinition$iv_3.b, null, rootQualifier_3),
                false
        );

        if (module.a) {
            module.b.add(singleFactory_3);
        }

        return Unit.INSTANCE;
    }

    public EAuthModuleDefinition() {
        super(1);
    }
}
