/*
 * Koin definition body that passes the scope, the parameters holder, the two labels and
 * FirebaseApp.class to a_2.c. It casts that result to a FirebaseApp local and returns
 * FirebasePerformance.getInstance().
 */
package app.di2;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirebaseComponentFactory extends Lambda implements Function2 {
    public static final FirebaseComponentFactory INSTANCE = new FirebaseComponentFactory();

    public FirebaseComponentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        FirebaseApp firebaseApp = (FirebaseApp) g0.c.b.a.a_2.c((org.koin.core.scope.Scope) receiver, "$this$single",
                (org.koin.core.parameter.ParametersHolder) argument, "it", FirebaseApp.class, null, null);
        return com.google.firebase.perf.FirebasePerformance.getInstance();
    }
}
