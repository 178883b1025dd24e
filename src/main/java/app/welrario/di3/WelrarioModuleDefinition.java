/*
 * Populates the welrario Koin module in three steps. Each step builds a root-scope singleton
 * definition, registers its factory under a definition key and, when the module asks for it, adds
 * the factory to the eager list. Only the first definition is qualified: the LiveValueHolder is
 * bound to the migration config cache qualifier from WelrarioModule2. The other two are
 * unqualified, and the last one, exposed as MigrationConfigAndParcelRepository, resolves both
 * earlier singletons through its factory.
 */
package app.welrario.di3;

import app.cache.LiveValueHolder;
import app.zalvetia.WelrarioRepository;
import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Registers three Singletons: the qualified migration cache holder, the welrario repository,
 * and the parcel repository that uses both.
 */
public final class WelrarioModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Holds no state; WelrarioModule2 passes this one INSTANCE to LazyFactory.createModule.
     */
    public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Read once and used for both the definition and its key, so both carry the same qualifier
        // that MigrationRepositoryFactory passes when it looks up the cache.
        org.koin.core.qualifier.Qualifier cacheQualifier = WelrarioModule2.migrationConfigCacheQualifier;

        MigrationConfigCacheFactory migrationConfigCacheFactory =
                MigrationConfigCacheFactory.INSTANCE;

        org.koin.core.definition.Kind kind$iv = org.koin.core.definition.Kind.Singleton;
        // value is not used
        org.koin.core.registry.ScopeRegistry.Companion scopeCompanion = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList$iv = EmptyList.INSTANCE;

        // The type alone does not find this holder: it is registered as LiveValueHolder with
        // cacheQualifier, so a lookup must supply both the type and that qualifier.
        org.koin.core.definition.BeanDefinition beanDefinition$iv =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier,
                        Reflection.getOrCreateKotlinClass(LiveValueHolder.class),
                        cacheQualifier,
                        migrationConfigCacheFactory,
                        kind$iv,
                        emptyList$iv
                );

        // Unlike the other two keys in this method, this one includes cacheQualifier, matching the
        // qualifier given to the definition above.
        SingleInstanceFactory singleFactory = TextBuilderKt.createAndRegister(
                beanDefinition$iv, module,
                LazyFactory.definitionKey(beanDefinition$iv.getPrimaryType(), cacheQualifier, rootQualifier), false
        );

        // The module's createdAtStart flag is read separately for each definition; when it is
        // false, the holder is built on its first lookup, and the empty value from
        // MigrationConfigCacheFactory is set at that point.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleFactory);
        }

        WelrarioRepositoryFactory welrarioRepositoryFactory =
                WelrarioRepositoryFactory.INSTANCE;

        org.koin.core.definition.Kind kind$iv_2 = org.koin.core.definition.Kind.Singleton;

        EmptyList emptyList$iv_2 = EmptyList.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier_2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Unqualified, which matches the null-qualifier lookup of WelrarioRepository in
        // MigrationRepositoryFactory.
        org.koin.core.definition.BeanDefinition beanDefinition$iv_2 =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier_2,
                        Reflection.getOrCreateKotlinClass(WelrarioRepository.class),
                        null,
                        welrarioRepositoryFactory,
                        kind$iv_2,
                        emptyList$iv_2
                );

        SingleInstanceFactory singleFactory_2 = TextBuilderKt.createAndRegister(
                beanDefinition$iv_2, module,
                LazyFactory.definitionKey(beanDefinition$iv_2.getPrimaryType(), null, rootQualifier_2), false
        );

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(singleFactory_2);
        }

        MigrationRepositoryFactory migrationRepositoryFactory =
                MigrationRepositoryFactory.INSTANCE;

        org.koin.core.definition.Kind kind$iv_3 = org.koin.core.definition.Kind.Singleton;

        EmptyList emptyList$iv_3 = EmptyList.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier_3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Registered under the MigrationConfigAndParcelRepository interface although the factory
        // returns ParcelRepositoryImpl, so callers must resolve it by that interface type with no
        // qualifier.
        org.koin.core.definition.BeanDefinition beanDefinition$iv_3 =
                new org.koin.core.definition.BeanDefinition<>(
                        rootQualifier_3,
                        Reflection.getOrCreateKotlinClass(
                                MigrationConfigAndParcelRepository.class),
                        null,
                        migrationRepositoryFactory,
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

        // Returns Unit.INSTANCE to satisfy Function1; the method's effect is the three
        // registrations on the module.
        return Unit.INSTANCE;
    }

    public WelrarioModuleDefinition() {
        super(1);
    }
}
