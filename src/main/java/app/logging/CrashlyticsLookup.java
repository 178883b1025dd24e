/*
 * Fetches FirebaseCrashlytics from the root scope of the global Koin container, as a no-argument
 * function that CrashlyticsTree uses to fill a lazy value.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class CrashlyticsLookup extends Lambda implements Function0 {
    public static final CrashlyticsLookup INSTANCE = new CrashlyticsLookup();

    @Override
    public Object invoke() {
        // getOrNull returns null before Koin is started, so calling this too early throws instead
        // of returning null.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return (FirebaseCrashlytics) koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null);
    }

    public CrashlyticsLookup() {
        super(0);
    }
}
