/*
 * Fills a Koin module with this feature's definitions. Four singletons come first:
 * FinderDialogLayout, ResourceProvider, LaunchFirstmileUseCase and CallbacksHolder, each queued
 * for eager creation when the module has createdAtStart set. Two factory definitions follow for
 * FinderViewModel and PostnumberViewModel; these yield a new instance per request and are never
 * queued. Every definition sits in the root scope with no qualifier and no secondary types, so
 * each is found only by its exact primary type.
 */
package app.postnumber.di;

import app.di.providers.CallbacksHolder;
import app.finder.FinderDialogLayout;
import app.finder.FinderViewModel;
import app.finder.PostnumberViewModel;
import app.finder.ResourceProvider;
import app.lps.firstmile.LaunchFirstmileUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleConfig extends Lambda implements Function1 {
    /**
     * Stateless instance handed to the module builder in PostnumberModule.
     */
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) receiver;
        // The receiver must be the Module being filled; a null fails here before any definition is
        // added.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // Singleton definitions
        ResourceHelperFactory resourceHelperFactory = ResourceHelperFactory.INSTANCE;
        org.koin.core.definition.Kind singletonKind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        // The root scope qualifier is shared by all six definitions, which keeps them out of any
        // custom scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // No secondary types, so no definition can be looked up through a supertype or interface.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The FinderDialogLayout singleton is built by ResourceHelperFactory; the null third
        // argument means no qualifier.
        org.koin.core.definition.BeanDefinition resourceHelperDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FinderDialogLayout.class), null, resourceHelperFactory, singletonKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory resourceHelperInstance = g0.c.b.a.a_2.P(resourceHelperDefinition, koinModule, p.h2(resourceHelperDefinition.getPrimaryType(), null, rootQualifier), false);
        // When the module is created at start, the singleton is also queued so Koin builds it at
        // startup instead of on first request; the same check repeats for each singleton below.
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) resourceHelperInstance);
        }
        ResourceProviderFactory resourceProviderFactory = ResourceProviderFactory.INSTANCE;
        // ResourceProvider singleton built from the scope's Resources.
        org.koin.core.definition.BeanDefinition resourceProviderDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, resourceProviderFactory, singletonKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory resourceProviderInstance = g0.c.b.a.a_2.P(resourceProviderDefinition, koinModule, p.h2(resourceProviderDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) resourceProviderInstance);
        }
        PostnumberInteractorFactory postnumberInteractorFactory = PostnumberInteractorFactory.INSTANCE;
        // LaunchFirstmileUseCase singleton; its factory needs the CallbacksHolder registered just
        // below, which Koin resolves when the use case is first built, not here.
        org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LaunchFirstmileUseCase.class), null, postnumberInteractorFactory, singletonKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory interactorInstance = g0.c.b.a.a_2.P(interactorDefinition, koinModule, p.h2(interactorDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) interactorInstance);
        }
        CallbacksHolderFactory callbacksHolderFactory = CallbacksHolderFactory.INSTANCE;
        // CallbacksHolder singleton shared by the use case and by FinderViewModel.
        org.koin.core.definition.BeanDefinition callbacksHolderDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, callbacksHolderFactory, singletonKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory callbacksHolderInstance = g0.c.b.a.a_2.P(callbacksHolderDefinition, koinModule, p.h2(callbacksHolderDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) callbacksHolderInstance);
        }
        // View model definitions
        ScreenViewModelFactory screenViewModelFactory = ScreenViewModelFactory.INSTANCE;
        // Factory kind: each get builds a new instance, and Koin caches nothing.
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        // Registered under FinderViewModel while ScreenViewModelFactory returns
        // FinderViewModelImpl, so consumers must request FinderViewModel.
        org.koin.core.definition.BeanDefinition screenViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FinderViewModel.class), null, screenViewModelFactory, factoryKind, emptyList);
        // Factory definitions skip the createdAtStart queueing that the singletons above get.
        g0.c.b.a.a_2.Z(screenViewModelDefinition, koinModule, p.h2(screenViewModelDefinition.getPrimaryType(), null, rootQualifier), false);
        PostnumberViewModelFactory postnumberViewModelFactory = PostnumberViewModelFactory.INSTANCE;
        // Same pattern for PostnumberViewModel, built as PostnumberViewModelImpl.
        org.koin.core.definition.BeanDefinition postnumberViewModelDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PostnumberViewModel.class), null, postnumberViewModelFactory, factoryKind, emptyList);
        g0.c.b.a.a_2.Z(postnumberViewModelDefinition, koinModule, p.h2(postnumberViewModelDefinition.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
