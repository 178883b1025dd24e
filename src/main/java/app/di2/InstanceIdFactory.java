/*
 * Koin definition body that passes the scope, the parameters holder, the two labels and
 * FirebaseApp.class to a_2.c. It casts the result to FirebaseApp and hands it to
 * FirebaseInstanceId.getInstance.
 */
package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InstanceIdFactory extends Lambda implements Function2 {
    public static final InstanceIdFactory INSTANCE = new InstanceIdFactory();

    public InstanceIdFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return FirebaseInstanceId.getInstance((FirebaseApp) g0.c.b.a.a_2.c((org.koin.core.scope.Scope) receiver, "$this$single",
                (org.koin.core.parameter.ParametersHolder) argument, "it", FirebaseApp.class, null, null));
    }
}
