/*
 * Koin definition body that returns LocalBroadcastManager.getInstance for the value p.E returns
 * for the receiving scope, after null-checking both inputs.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalBroadcastManagerFactory extends Lambda implements Function2 {
    public static final LocalBroadcastManagerFactory INSTANCE = new LocalBroadcastManagerFactory();

    public LocalBroadcastManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // p.E(koinScope) is the same call FirebaseAppFactory uses to get the argument for
        // FirebaseApp.initializeApp.
        androidx.localbroadcastmanager.content.LocalBroadcastManager instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(g0.i.e.u.p.E(koinScope));
        // If getInstance returns null, this throws NullPointerException with the given text in its
        // message, so the definition never yields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(androidContext())");
        return instance;
    }
}
