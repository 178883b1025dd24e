/*
 * Koin definition body that passes the scope, the parameters holder, the labels "$this$single" and
 * "it" and Context.class to a_2.c. It casts the result to Context and returns
 * FirebaseAnalytics.getInstance for that Context.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsFactory extends Lambda implements Function2 {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return FirebaseAnalytics.getInstance((Context) g0.c.b.a.a_2.c((org.koin.core.scope.Scope) receiver, "$this$single",
                (org.koin.core.parameter.ParametersHolder) argument, "it", Context.class, null, null));
    }
}
