/*
 * Koin definition body that passes the scope, the parameters holder, the two labels and
 * AnalyticsTracker.class to a_2.c. It casts the result to Tracker, so a value that does not
 * implement Tracker raises ClassCastException.
 */
package app.di2;

import de.zaldelor.dhlpaket.analytics.Tracker;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda implements Function2 {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return (Tracker) g0.c.b.a.a_2.c((org.koin.core.scope.Scope) receiver, "$this$single", (org.koin.core.parameter.ParametersHolder) argument, "it",
                AnalyticsTracker.class, null, null);
    }
}
