package app.welrario.di3;

import app.cache.LiveValueHolder;
import app.zalvetia.WelrarioRepository;
import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r0.b.c.g.e;

/**
 * Registers three Singletons: the qualified migration cache holder, the welrario repository,
 * and the parcel repository that uses both.
 */
public final class WelrarioModuleDefinition extends Lambda implements Function1<r0.b.c.i.a_2, Unit> {
    public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

    @Override
    public Unit invoke(r0.b.c.i.a_2 module) {
        k.f(module, "$this$module");
        r0.b.c.k.a_2 cacheQualifier = WelrarioModule2.migrationConfigCacheQualifier;

        MigrationConfigCacheFactory migrationConfigCacheFactory =
                MigrationConfigCacheFactory.INSTANCE;

        r0.b.c.e.c kind$iv = r0.b.c.e.c.Singleton;
        // value is not used
        r0.b.c.l.c scopeCompanion = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        EmptyList emptyList$iv = EmptyList.INSTANCE;

        // Unlike the other two definitions, this one carries cacheQualifier both as its own
        // qualifier and in its key. LiveValueHolder is a raw class, so the qualifier is what
        // separates this holder from any other LiveValueHolder binding.
        r0.b.c.e.a_2 beanDefinition$iv =
                new r0.b.c.e.a_2<>(
                        rootQualifier,
                        z.a(LiveValueHolder.class),
                        cacheQualifier,
                        migrationConfigCacheFactory,
                        kind$iv,
                        emptyList$iv
                );

        e singleFactory = TextBuilderKt.createAndRegister(
                beanDefinition$iv, module,
                LazyFactory.definitionKey(beanDefinition$iv.b, cacheQualifier, rootQualifier), false
        );

        // As in each block, the factory is also added to module.b only when module.a is set.
        if (module.a) {
            module.b.add(singleFactory);
        }

        WelrarioRepositoryFactory welrarioRepositoryFactory =
                WelrarioRepositoryFactory.INSTANCE;

        r0.b.c.e.c kind$iv_2 = r0.b.c.e.c.Singleton;

        EmptyList emptyList$iv_2 = EmptyList.INSTANCE;
        r0.b.c.k.a_2 rootQualifier_2 = r0.b.c.l.c.b;
        // Unqualified, which matches the null-qualifier lookup of WelrarioRepository in
        // MigrationRepositoryFactory.
        r0.b.c.e.a_2 beanDefinition$iv_2 =
                new r0.b.c.e.a_2<>(
                        rootQualifier_2,
                        z.a(WelrarioRepository.class),
                        null,
                        welrarioRepositoryFactory,
                        kind$iv_2,
                        emptyList$iv_2
                );

        e singleFactory_2 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_2, module,
                LazyFactory.definitionKey(beanDefinition$iv_2.b, null, rootQualifier_2), false
        );

        if (module.a) {
            module.b.add(singleFactory_2);
        }

        MigrationRepositoryFactory migrationRepositoryFactory =
                MigrationRepositoryFactory.INSTANCE;

        r0.b.c.e.c kind$iv_3 = r0.b.c.e.c.Singleton;

        EmptyList emptyList$iv_3 = EmptyList.INSTANCE;
        r0.b.c.k.a_2 rootQualifier_3 = r0.b.c.l.c.b;
        // Registered under the MigrationConfigAndParcelRepository interface while
        // MigrationRepositoryFactory returns ParcelRepositoryImpl, so callers must look it up by
        // the interface.
        r0.b.c.e.a_2 beanDefinition$iv_3 =
                new r0.b.c.e.a_2<>(
                        rootQualifier_3,
                        z.a(
                                MigrationConfigAndParcelRepository.class),
                        null,
                        migrationRepositoryFactory,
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

    public WelrarioModuleDefinition() {
        super(1);
    }
}
