/*
 * Module body that WelrarioModule2 passes to LazyFactory.module. It declares three definitions in
 * the root scope and registers each one with the module. The repository definition depends on the
 * other two and resolves them by type, and the holder also by cacheQualifier, when the repository
 * is first created. Each registration is also queued for eager creation when the module is flagged
 * to create at start.
 */
package app.welrario.di2;

import app.cache.LiveValueHolder;
import app.data.quavotia.RemoteQuavotiaDataSource;

import app.info.helper.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

/**
 * Registers three Koin singletons: RemoteQuavotiaDataSource, the qualified LiveValueHolder and
 * QuavotiaRepository. Each is keyed by its type and qualifier.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition instance = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final Module moduleObj = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleObj, "$this$module");
        // Every definition below uses this as its scope qualifier, so all three belong to the root
        // scope.
        final org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the scope qualifier, the primary type, no name qualifier, the factory
        // lambda, the singleton kind and no secondary types.
        final BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteQuavotiaDataSource.class), null, WelrarioRepositoryFactory.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        // The registration key is built from the primary type, a null qualifier and the root scope
        // qualifier, which matches the unqualified lookup in RepositoryFactory.
        final org.koin.core.instance.SingleInstanceFactory registration = TextBuilderKt.createAndRegister(definition, moduleObj, LazyFactory.definitionKey(definition.getPrimaryType(), null, rootQualifier), false);
        // kept for eager creation when the module is created at start
        if (moduleObj.get_createdAtStart()) {
            moduleObj.prepareForCreationAtStart(registration);
        }
        final org.koin.core.qualifier.Qualifier cacheQualifier = WelrarioModule2.cacheQualifier;
        // The same type key is combined with cacheQualifier, so a LiveValueHolder lookup without
        // that qualifier does not reach this definition.
        final BeanDefinition definition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LiveValueHolder.class), cacheQualifier, LiveDataHolderFactory.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        final org.koin.core.instance.SingleInstanceFactory registration2 = TextBuilderKt.createAndRegister(definition2, moduleObj, LazyFactory.definitionKey(definition2.getPrimaryType(), cacheQualifier, rootQualifier), false);
        if (moduleObj.get_createdAtStart()) {
            moduleObj.prepareForCreationAtStart(registration2);
        }
        // Bound to the QuavotiaRepository interface, so callers must resolve that type, not
        // QuavotiaRepositoryImpl.
        final BeanDefinition definition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, RepositoryFactory.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        final org.koin.core.instance.SingleInstanceFactory registration3 = TextBuilderKt.createAndRegister(definition3, moduleObj, LazyFactory.definitionKey(definition3.getPrimaryType(), null, rootQualifier), false);
        if (moduleObj.get_createdAtStart()) {
            moduleObj.prepareForCreationAtStart(registration3);
        }
        // Module lambdas return Unit, and the registrations above are the whole effect.
        return Unit.INSTANCE;
    }
}
