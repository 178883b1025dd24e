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
 * Module body that registers every app-wide binding at the root qualifier, with an empty
 * secondary-type list. Each binding resolves only by its declared class, plus a name qualifier
 * where one is given.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        r0.b.c.i.a_2 koinModule = (r0.b.c.i.a_2) obj;
        // The receiver is checked under the name "$this$module" because this lambda runs with the
        // module as its receiver.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        AppConfigStoreFactory appConfigStoreFactory = AppConfigStoreFactory.INSTANCE;
        // Every binding below shares this kind except MainViewModel, which switches to the factory
        // kind.
        r0.b.c.e.c singleton = r0.b.c.e.c.Singleton;
        r0.b.c.l.c qualifierHolder = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        // With no secondary types, asking for a supertype or interface of a bound class will not
        // find that binding.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Singletons are collected for eager creation when the module is created at start.
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, appConfigStoreFactory, singleton, emptyList);
        r0.b.c.g.e instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        AppConfigServiceFactory appConfigServiceFactory = AppConfigServiceFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, appConfigServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        SimpleServiceFactory simpleServiceFactory = SimpleServiceFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LaunchableTask.class), null, simpleServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        ParcelMigrationFactory parcelMigrationFactory = ParcelMigrationFactory.INSTANCE;
        // The factory object passed here decides what gets built, whatever its name suggests.
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ShouldShowActivationReminder.class), null, parcelMigrationFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        ParcelServiceFactory parcelServiceFactory = ParcelServiceFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpConfigHolder.class), null, parcelServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        BasicServiceFactory basicServiceFactory = BasicServiceFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelrarioLookup.class), null, basicServiceFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        ParcelListFactory parcelListFactory = ParcelListFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExposedHolder.class), null, parcelListFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        NetworkStateFactory networkStateFactory = NetworkStateFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, networkStateFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        ConfigLoaderFactory configLoaderFactory = ConfigLoaderFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(MailingDependencies.class), null, configLoaderFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        TrackerEngineFactory trackerEngineFactory = TrackerEngineFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, trackerEngineFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(Tracker.class), null, trackerFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        // String is a common type, so this binding is reachable only through the "galleRoLicense"
        // qualifier. Resolving a plain String does not return it.
        r0.b.c.k.a_2 licenseQualifier = g0.i.e.u.p.e3("galleRoLicense");
        LookupKeyFactory lookupKeyFactory = LookupKeyFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(String.class), licenseQualifier, lookupKeyFactory, singleton, emptyList);
        // The key must use the same licenseQualifier as the definition on the line above. With
        // null, the key would not match how callers ask for the qualified String.
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, licenseQualifier, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(NavigationAction.class), null, storeFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        LocalBroadcastManagerFactory localBroadcastManagerFactory = LocalBroadcastManagerFactory.INSTANCE;
        beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(f0.v.a.a_2.class), null, localBroadcastManagerFactory, singleton, emptyList);
        instanceFactory = g0.c.b.a.a_2.P(beanDefinition, koinModule, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceFactory);
        }
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        // Factory kind gives a fresh MainViewModel on each resolution, never a shared one.
        r0.b.c.e.c factoryKind = r0.b.c.e.c.Factory;
        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, factoryKind, emptyList);
        // Nothing is added to koinModule.b for this definition, so it is never created at start.
        g0.c.b.a.a_2.Z(beanDefinition2, koinModule, g0.i.e.u.p.h2(beanDefinition2.b, null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
