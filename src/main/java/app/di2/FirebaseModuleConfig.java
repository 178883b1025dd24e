package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import k0.a0.b.z;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Module body that declares six Singleton definitions: FirebaseApp, g0.i.e.v.c, g0.i.e.n.a_2,
 * FirebaseCrashlytics, FirebaseAnalytics and FirebaseInstanceId.
 */
public final class FirebaseModuleConfig extends Lambda implements Function1 {
    public static final FirebaseModuleConfig INSTANCE = new FirebaseModuleConfig();

    public FirebaseModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        r0.b.c.i.a_2 koinModule = (r0.b.c.i.a_2) receiver;
        k0.a0.b.k.f(koinModule, "$this$module");
        // Each Firebase service is declared as a singleton definition of this module
        FirebaseAppFactory firebaseAppFactory = FirebaseAppFactory.INSTANCE;
        // All six definitions share these four values, so changing one here changes every
        // definition in the module.
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c scopeDefaults = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Each definition is keyed by the class from z.a, with no qualifier, in the root scope
        // qualifier.
        r0.b.c.e.a_2 firebaseAppDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(FirebaseApp.class), null,
                firebaseAppFactory, kind, secondaryTypes);
        // h2 builds the entry key from the definition's b field, a null qualifier and
        // rootQualifier. P then attaches the entry to koinModule.
        r0.b.c.g.e firebaseAppEntry = g0.c.b.a.a_2.P(firebaseAppDefinition, koinModule,
                g0.i.e.u.p.h2(firebaseAppDefinition.b, null, rootQualifier), false);
        // The entry goes into koinModule.b only when flag a is set; otherwise it is created but
        // not added to that list.
        if (koinModule.a) {
            koinModule.b.add(firebaseAppEntry);
        }
        // The same four steps repeat for each service below: definition, entry, key, conditional
        // add. Only the class and the factory instance change.
        FirebaseComponentFactory firebaseComponentFactory = FirebaseComponentFactory.INSTANCE;
        r0.b.c.e.a_2 firebaseComponentDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(g0.i.e.v.c.class), null,
                firebaseComponentFactory, kind, secondaryTypes);
        r0.b.c.g.e firebaseComponentEntry = g0.c.b.a.a_2.P(firebaseComponentDefinition, koinModule,
                g0.i.e.u.p.h2(firebaseComponentDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(firebaseComponentEntry);
        }
        FirebaseNativeComponentFactory nativeComponentFactory = FirebaseNativeComponentFactory.INSTANCE;
        r0.b.c.e.a_2 nativeComponentDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(g0.i.e.n.a_2.class), null,
                nativeComponentFactory, kind, secondaryTypes);
        r0.b.c.g.e nativeComponentEntry = g0.c.b.a.a_2.P(nativeComponentDefinition, koinModule,
                g0.i.e.u.p.h2(nativeComponentDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(nativeComponentEntry);
        }
        CrashlyticsFactory crashlyticsFactory = CrashlyticsFactory.INSTANCE;
        r0.b.c.e.a_2 crashlyticsDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(FirebaseCrashlytics.class), null,
                crashlyticsFactory, kind, secondaryTypes);
        r0.b.c.g.e crashlyticsEntry = g0.c.b.a.a_2.P(crashlyticsDefinition, koinModule,
                g0.i.e.u.p.h2(crashlyticsDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(crashlyticsEntry);
        }
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        r0.b.c.e.a_2 analyticsDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(FirebaseAnalytics.class), null,
                analyticsFactory, kind, secondaryTypes);
        r0.b.c.g.e analyticsEntry = g0.c.b.a.a_2.P(analyticsDefinition, koinModule,
                g0.i.e.u.p.h2(analyticsDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(analyticsEntry);
        }
        InstanceIdFactory instanceIdFactory = InstanceIdFactory.INSTANCE;
        r0.b.c.e.a_2 instanceIdDefinition = new r0.b.c.e.a_2<>(rootQualifier, z.a(FirebaseInstanceId.class), null,
                instanceIdFactory, kind, secondaryTypes);
        r0.b.c.g.e instanceIdEntry = g0.c.b.a.a_2.P(instanceIdDefinition, koinModule,
                g0.i.e.u.p.h2(instanceIdDefinition.b, null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(instanceIdEntry);
        }
        return Unit.INSTANCE;
    }
}
