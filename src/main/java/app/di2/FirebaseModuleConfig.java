/*
 * Module-building lambda that registers six Firebase types with a Koin module: FirebaseApp,
 * FirebasePerformance, FirebaseDynamicLinks, FirebaseCrashlytics, FirebaseAnalytics and
 * FirebaseInstanceId, each backed by the matching factory object in this package. For each type it
 * builds a BeanDefinition from the root-scope qualifier, the type's Kotlin class, a null
 * qualifier, the factory, the Singleton kind and an empty secondary-type list. It then passes that
 * definition to a_2.P together with the module and a value from p.h2. FirebaseModules runs this
 * lambda through p.d3 to produce firebaseModule.
 */
package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirebaseModuleConfig extends Lambda implements Function1 {
    public static final FirebaseModuleConfig INSTANCE = new FirebaseModuleConfig();

    public FirebaseModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) receiver;
        // A null module throws NullPointerException here before any definition is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // Each Firebase service is declared as a singleton definition of this module
        FirebaseAppFactory firebaseAppFactory = FirebaseAppFactory.INSTANCE;
        // kind, rootQualifier and secondaryTypes are created once and shared by all six
        // definitions, so changing one of them changes every registration below.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeDefaults = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The null third argument gives the definition no named qualifier, so FirebaseApp is
        // requested by type alone.
        org.koin.core.definition.BeanDefinition firebaseAppDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseApp.class), null,
                firebaseAppFactory, kind, secondaryTypes);
        // The same false flag is passed to a_2.P for every definition, alongside the value p.h2
        // builds from the primary type, a null qualifier and the root qualifier.
        org.koin.core.instance.SingleInstanceFactory firebaseAppEntry = g0.c.b.a.a_2.P(firebaseAppDefinition, koinModule,
                g0.i.e.u.p.h2(firebaseAppDefinition.getPrimaryType(), null, rootQualifier), false);
        // When the module's created-at-start flag is set, the returned entry is queued in the
        // module's eager instances, so Koin builds it at start rather than on first request.
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(firebaseAppEntry);
        }
        // FirebasePerformance reuses the shared kind, root qualifier and secondary-type list; only
        // the type and factory differ.
        FirebaseComponentFactory firebaseComponentFactory = FirebaseComponentFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition firebaseComponentDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.firebase.perf.FirebasePerformance.class), null,
                firebaseComponentFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory firebaseComponentEntry = g0.c.b.a.a_2.P(firebaseComponentDefinition, koinModule,
                g0.i.e.u.p.h2(firebaseComponentDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(firebaseComponentEntry);
        }
        // The FirebaseDynamicLinks definition uses FirebaseNativeComponentFactory as its body.
        FirebaseNativeComponentFactory nativeComponentFactory = FirebaseNativeComponentFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition nativeComponentDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.firebase.dynamiclinks.FirebaseDynamicLinks.class), null,
                nativeComponentFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory nativeComponentEntry = g0.c.b.a.a_2.P(nativeComponentDefinition, koinModule,
                g0.i.e.u.p.h2(nativeComponentDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(nativeComponentEntry);
        }
        // Crashlytics follows the same three steps: build the definition, register it through
        // a_2.P, and queue it eagerly if the flag is set.
        CrashlyticsFactory crashlyticsFactory = CrashlyticsFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition crashlyticsDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null,
                crashlyticsFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory crashlyticsEntry = g0.c.b.a.a_2.P(crashlyticsDefinition, koinModule,
                g0.i.e.u.p.h2(crashlyticsDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(crashlyticsEntry);
        }
        // AnalyticsFactory casts the a_2.c result to Context, not FirebaseApp, before calling
        // getInstance.
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition analyticsDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null,
                analyticsFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory analyticsEntry = g0.c.b.a.a_2.P(analyticsDefinition, koinModule,
                g0.i.e.u.p.h2(analyticsDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(analyticsEntry);
        }
        // Of the six factories, InstanceIdFactory is the only one whose getInstance call receives
        // a FirebaseApp.
        InstanceIdFactory instanceIdFactory = InstanceIdFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition instanceIdDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseInstanceId.class), null,
                instanceIdFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory instanceIdEntry = g0.c.b.a.a_2.P(instanceIdDefinition, koinModule,
                g0.i.e.u.p.h2(instanceIdDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(instanceIdEntry);
        }
        // The registrations happen as side effects on koinModule, so the lambda returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
