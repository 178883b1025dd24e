/*
 * Builds the contents of the app's Koin module. Given the Module as its receiver, it declares
 * fourteen singleton definitions for app services and one factory definition for MainViewModel.
 * Each singleton step repeats one pattern. It builds a BeanDefinition from the root scope
 * qualifier, the bound Kotlin class, a qualifier, a stateless factory object and the kind. It
 * passes that definition, the module, and a value derived from the type, qualifier and root scope
 * qualifier to a helper. If the module is flagged created-at-start, it queues the helper's result
 * for eager creation. The only state it touches is the module passed in.
 */
package app.di2;

import app.analytics.AnalyticsTracker;
import app.di3.WelrarioLookup;
import app.main.MainViewModel;
import app.main.usecase.AppConfigCache;
import app.main.usecase.AppConfigStore;
import app.main.usecase.ConnectivityChecker;
import app.main.usecase.ExposedHolder;
import app.main.usecase.HttpConfigHolder;
import app.main.usecase.LaunchableTask;
import app.main.usecase.MailingDependencies;
import app.main.usecase.ShouldShowActivationReminder;
import app.navigation.NavigationAction;
import de.zaldelor.dhlpaket.analytics.Tracker;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A Kotlin lambda object of arity one. The Module to configure arrives as the single invoke
 * argument and is cast and null-checked before anything else runs.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance. The lambda has no fields, so this one object serves every use, including
     * the module built in AppModuleKt.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) obj;
        // A null module throws here from the Kotlin parameter check, before any definition is
        // built.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        AppConfigStoreFactory appConfigStoreFactory = AppConfigStoreFactory.INSTANCE;
        // These locals are reused by every step below. The Singleton kind shares one instance per
        // definition, and the root scope qualifier places each definition in the root scope. The
        // empty list means no secondary types, so each instance is found only under its bound
        // class.
        org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion qualifierHolder = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Singletons are collected for eager creation when the module is created at start.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, appConfigStoreFactory, singleton, emptyList);
        // With a null qualifier, the value passed to the helper depends only on AppConfigStore and
        // the root scope qualifier.
        org.koin.core.instance.SingleInstanceFactory instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        // When the flag is false, nothing is queued and each singleton is created on its first
        // lookup instead of at start.
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        // AppConfigCache goes through the same steps. beanDefinition and instanceFactory are
        // reassigned in every step, so each eager check must stay before the next reassignment.
        AppConfigServiceFactory appConfigServiceFactory = AppConfigServiceFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, appConfigServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        // The factory object decides what is built, whatever its name says. LaunchableTask is
        // abstract, so SimpleServiceFactory must return a concrete subclass of it.
        SimpleServiceFactory simpleServiceFactory = SimpleServiceFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LaunchableTask.class), null, simpleServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        // ParcelMigrationFactory supplies ShouldShowActivationReminder. When editing a step, keep
        // the bound class and its factory paired.
        ParcelMigrationFactory parcelMigrationFactory = ParcelMigrationFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ShouldShowActivationReminder.class), null, parcelMigrationFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        ParcelServiceFactory parcelServiceFactory = ParcelServiceFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpConfigHolder.class), null, parcelServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        BasicServiceFactory basicServiceFactory = BasicServiceFactory.INSTANCE;
        // WelrarioLookup is bound here as a singleton, and ExposedHolder, bound two steps later,
        // takes a WelrarioLookup in its constructor.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelrarioLookup.class), null, basicServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        ParcelListFactory parcelListFactory = ParcelListFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExposedHolder.class), null, parcelListFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        NetworkStateFactory networkStateFactory = NetworkStateFactory.INSTANCE;
        // ConnectivityChecker is a singleton, so every caller shares the ConnectivityManager it
        // wraps.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, networkStateFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        ConfigLoaderFactory configLoaderFactory = ConfigLoaderFactory.INSTANCE;
        // As a singleton, MailingDependencies gives every mailing request the same OkHttp client
        // and dispatcher.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MailingDependencies.class), null, configLoaderFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        TrackerEngineFactory trackerEngineFactory = TrackerEngineFactory.INSTANCE;
        // AnalyticsTracker and Tracker (next step) are separate bindings with separate factories,
        // so a lookup of one type never returns the other's instance.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, trackerEngineFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Tracker.class), null, trackerFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        // String is a common type, so this binding is reachable only through the "galleRoLicense"
        // qualifier. Resolving a plain String does not return it.
        org.koin.core.qualifier.Qualifier licenseQualifier = g0.i.e.u.p.e3("galleRoLicense");
        // This is the only step with a non-null qualifier. The same qualifier object goes into
        // both the definition and the value passed to the helper.
        StringValueFactory lookupKeyFactory = StringValueFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(String.class), licenseQualifier, lookupKeyFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), licenseQualifier, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NavigationAction.class), null, storeFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        LocalBroadcastManagerFactory localBroadcastManagerFactory = LocalBroadcastManagerFactory.INSTANCE;
        // The LocalBroadcastManager instance is bound as a root-scope singleton, like the services
        // above.
        beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(androidx.localbroadcastmanager.content.LocalBroadcastManager.class), null, localBroadcastManagerFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceFactory);
        }
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        // MainViewModel uses the Factory kind, so each resolution builds a new instance instead of
        // reusing one.
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, factoryKind, emptyList);
        // No eager check follows this step. Factory definitions are never created at start, so
        // nothing is queued for them.
        g0.c.b.a.a_2.Z(beanDefinition2, koinModule, g0.i.e.u.p.h2(beanDefinition2.getPrimaryType(), null, rootQualifier), false);
        // The lambda produces no value; returning Unit satisfies the Function1 contract.
        return Unit.INSTANCE;
    }

    /**
     * The arity of 1 passed to Lambda matches the single Module argument of invoke.
     */
    public AppModuleDefinition() {
        super(1);
    }
}
