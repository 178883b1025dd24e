/*
 * Koin definition body that first passes the scope, the parameters holder, the two labels and
 * FirebaseApp.class to a_2.c and casts the result to FirebaseApp into a local. It then returns
 * FirebaseCrashlytics.getInstance().
 */
package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CrashlyticsFactory extends Lambda implements Function2 {
    public static final CrashlyticsFactory INSTANCE = new CrashlyticsFactory();

    public CrashlyticsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        FirebaseApp firebaseApp = (FirebaseApp) g0.c.b.a.a_2.c((org.koin.core.scope.Scope) receiver, "$this$single",
                (org.koin.core.parameter.ParametersHolder) argument, "it", FirebaseApp.class, null, null);
        return FirebaseCrashlytics.getInstance();
    }
}
