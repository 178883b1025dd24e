/*
 * Koin module body that registers the push feature's twelve bindings in the root scope, one per
 * requested type, each backed by a shared definition object. Every binding except
 * PushSettingsViewModel is a singleton, and the view model is a factory. Each step builds a
 * BeanDefinition and passes it to createAndRegister or registerFactory with a key computed by p.h2
 * from the type, the qualifier and the root scope qualifier. When the module is marked
 * createdAtStart, each singleton is also queued for eager creation. Only the SharedPreferences
 * binding carries a qualifier, and it is read from PushModule.
 */
package app.push.di;

import app.push.settings.PushManager;
import app.push.settings.PushSettingsScreen;
import app.push.settings.PushSettingsViewModel;
import app.push.settings.PushTopics;
import app.push.settings2.PushDependencies;
import app.push.settings2.PushStarter;
import app.push.settings2.StorePushSettingOnUpdate;

import de.zaldelor.dhlpaket.network.push.PushServiceApiClient;
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository;
import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import android.content.SharedPreferences;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushModuleDefinition extends Lambda implements Function1 {
    public static final PushModuleDefinition instance = new PushModuleDefinition();

    public PushModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PushApiDefinition pushServiceApiClientDefinition = PushApiDefinition.INSTANCE;
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeHolder = org.koin.core.registry.ScopeRegistry.Companion;
        // Every BeanDefinition here uses the root scope qualifier, so these beans belong to the
        // root scope rather than to a child scope.
        org.koin.core.qualifier.Qualifier koinQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Passed as the secondary types, the empty list binds no bean to any supertype as well, so
        // lookups must use exactly the class given to its BeanDefinition.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The arguments are, in order: scope qualifier, primary type, bean qualifier, definition,
        // kind and secondary types. A null bean qualifier makes this an unqualified binding.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushServiceApiClient.class), null, pushServiceApiClientDefinition, beanKind, emptyList);
        // The key is built by p.h2 from the same primary type, bean qualifier and scope qualifier
        // as the definition, and each later step repeats this pattern with its own type and
        // qualifier.
        org.koin.core.instance.SingleInstanceFactory instanceFactory = app.util.text.TextBuilderKt.createAndRegister(beanDefinition, module, p.h2(beanDefinition.getPrimaryType(), null, koinQualifier), false);
        // singletons are also created eagerly when the module asks for it
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }
        PushManagerDefinition pushManagerDefinition = PushManagerDefinition.INSTANCE;
        // Registration order does not set construction order, because Koin resolves a bean's
        // dependencies only when that bean is first built.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushManager.class), null, pushManagerDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory2 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition2, module, p.h2(beanDefinition2.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory2);
        }
        org.koin.core.qualifier.Qualifier koinQualifier2 = PushModule.pushSharedPrefsQualifier;
        ApplicationDefinition applicationDefinition = ApplicationDefinition.INSTANCE;
        // Unlike the other beans, SharedPreferences is registered with pushSharedPrefsQualifier,
        // so only lookups that pass this qualifier get these preferences, and an unqualified
        // SharedPreferences lookup does not match here.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), koinQualifier2, applicationDefinition, beanKind, emptyList);
        // The qualifier goes into p.h2 as well, so this key differs from the one an unqualified
        // SharedPreferences binding would have.
        org.koin.core.instance.SingleInstanceFactory instanceFactory3 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition3, module, p.h2(beanDefinition3.getPrimaryType(), koinQualifier2, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory3);
        }
        // PushStarter is built by PushSyncDefinition and StorePushSettingOnUpdate by
        // PushStateDefinition, and both are unqualified singletons.
        PushSyncDefinition pushStarterDefinition = PushSyncDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushStarter.class), null, pushStarterDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory4 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition4, module, p.h2(beanDefinition4.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory4);
        }
        PushStateDefinition storePushSettingOnUpdateDefinition = PushStateDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(StorePushSettingOnUpdate.class), null, storePushSettingOnUpdateDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory5 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition5, module, p.h2(beanDefinition5.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory5);
        }
        // The bean bound here is AppVersionProxy. The definition object picks the implementation,
        // and callers see only the AppVersionProxy type.
        AnalyticsDefinition appVersionProxyDefinition = AnalyticsDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(AppVersionProxy.class), null, appVersionProxyDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory6 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition6, module, p.h2(beanDefinition6.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory6);
        }
        PushSettingsViewModelDefinition pushSettingsViewModelDefinition = PushSettingsViewModelDefinition.INSTANCE;
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        // Kind.Factory means each lookup builds a new PushSettingsViewModel. No eager check
        // follows registerFactory, so even a createdAtStart module creates view models only on
        // request.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), null, pushSettingsViewModelDefinition, factoryKind, emptyList);
        app.util.text.TextBuilderKt.registerFactory(beanDefinition7, module, p.h2(beanDefinition7.getPrimaryType(), null, koinQualifier), false);
        LetterSupportFactory letterSupportFactory = LetterSupportFactory.instance;
        // LetterSupportFactory returns a BriefaviseSupportUseCaseImpl, but the bean is bound only
        // as BriefaviseSupportUseCase, so it must be requested by that type and not by the Impl
        // class.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(BriefaviseSupportUseCase.class), null, letterSupportFactory, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory8 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition8, module, p.h2(beanDefinition8.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory8);
        }
        ResourceProviderFactory resourceProviderFactory = ResourceProviderFactory.instance;
        // ResourceProviderFactory reads Resources when the singleton is first created, which
        // happens on first lookup or, for a createdAtStart module, during eager creation.
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushSettingsScreen.class), null, resourceProviderFactory, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory9 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition9, module, p.h2(beanDefinition9.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory9);
        }
        PushSettingsStoreDefinition pushSettingsStoreDefinition = PushSettingsStoreDefinition.INSTANCE;
        // A single PushDependencies instance is shared by everything that resolves it from this
        // module.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushDependencies.class), null, pushSettingsStoreDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory10 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition10, module, p.h2(beanDefinition10.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory10);
        }
        PushSettingsRepositoryDefinition pushSettingsRepositoryDefinition = PushSettingsRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, pushSettingsRepositoryDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory11 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition11, module, p.h2(beanDefinition11.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory11);
        }
        SupportUseCaseDefinition supportUseCaseDefinition = SupportUseCaseDefinition.INSTANCE;
        // The bean bound here is PushTopics, built by SupportUseCaseDefinition.
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition<>(koinQualifier, Reflection.getOrCreateKotlinClass(PushTopics.class), null, supportUseCaseDefinition, beanKind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instanceFactory12 = app.util.text.TextBuilderKt.createAndRegister(beanDefinition12, module, p.h2(beanDefinition12.getPrimaryType(), null, koinQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory12);
        }
        // The module body's only effect is the registrations made on module, so it returns Unit.
        return Unit.INSTANCE;
    }
}
