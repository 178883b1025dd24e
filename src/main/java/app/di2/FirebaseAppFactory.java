/*
 * Koin definition body that creates the FirebaseApp registered by FirebaseModuleConfig. It calls
 * FirebaseApp.initializeApp with the value p.E returns for the scope, the same call
 * LocalBroadcastManagerFactory uses for its argument.
 */
package app.di2;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAppFactory extends Lambda implements Function2 {
    public static final FirebaseAppFactory INSTANCE = new FirebaseAppFactory();

    public FirebaseAppFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        FirebaseApp e = FirebaseApp.initializeApp(g0.i.e.u.p.E(koinScope));
        // A null from initializeApp becomes an IllegalStateException, so this definition never
        // yields null.
        if (e == null) {
            throw new IllegalStateException("Can't use FirebaseApp.initializeApp()");
        }
        return e;
    }
}
