/*
 * Builds a new OfflineLifecycleObserver for each request. It takes three positional Koin
 * parameters (a View, a TextView and a Function1, in that order) plus the Context held by the
 * scope. AppModules registers it as Kind.Factory, so each caller that passes its own views gets
 * its own observer.
 */
package app.di.modules2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfflineObserverFactory extends Lambda<OfflineLifecycleObserver> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OfflineLifecycleObserver> {
    public static final OfflineObserverFactory INSTANCE;

    public OfflineObserverFactory() {
        super(2);
    }

    @Override
    public OfflineLifecycleObserver invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder parameters) {
        // first parameter, read through the shared helper
        View refreshButton = (View) g0.c.b.a.a_2.e0(scope, "$this$factory", parameters, "<name for destructuring parameter 0>", View.class, 0);
        // Positions 1 and 2 are read by index with a type check, so a caller that passes the
        // values in another order or leaves one out fails here, before the observer is built.
        TextView offlineView = (TextView) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(TextView.class));
        Function1 retry = (Function1) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
        // Context is the only value taken from the scope rather than from the parameters, and the
        // constructor receives it first.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new OfflineLifecycleObserver(context, refreshButton, offlineView, retry);
    }

    static {
        OfflineObserverFactory instance = new OfflineObserverFactory();
        INSTANCE = instance;
    }
}
