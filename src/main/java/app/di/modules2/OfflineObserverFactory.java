package app.di.modules2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Parameters are read by position. Callers must pass a View, a TextView and a Function1, in that
 * order.
 */
public final class OfflineObserverFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, OfflineLifecycleObserver> {
    public static final OfflineObserverFactory INSTANCE;

    public OfflineObserverFactory() {
        super(2);
    }

    @Override
    public OfflineLifecycleObserver invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 parameters) {
        // first parameter, read through the shared helper
        View refreshButton = (View) g0.c.b.a.a_2.e0(scope, "$this$factory", parameters, "<name for destructuring parameter 0>", View.class, 0);
        // Index 1 must be the TextView that shows the offline state.
        TextView offlineView = (TextView) parameters.a(1, z.a(TextView.class));
        Function1 retry = (Function1) parameters.a(2, z.a(Function1.class));
        // Context comes from the container, not from the caller's parameters.
        Context context = (Context) scope.b(z.a(Context.class), null, null);
        // Registered as a factory, so each request gets a new observer bound to its own views.
        return new OfflineLifecycleObserver(context, refreshButton, offlineView, null, 8);
    }

    static {
        OfflineObserverFactory instance = new OfflineObserverFactory();
        INSTANCE = instance;
    }
}
