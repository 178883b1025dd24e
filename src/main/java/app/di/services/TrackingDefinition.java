/*
 * Koin definition lambda that creates a NavigateToTrackingUseCase. It resolves a Context, an
 * HttpConfig and a LocalBroadcastManager, in that order, from the given scope with no qualifier
 * and no parameters. ServiceModule registers the shared INSTANCE as the factory for the
 * NavigateToTrackingUseCase singleton.
 */
package app.di.services;

import android.content.Context;

import app.di.ApiConfig.HttpConfig;
import app.navigation2.NavigateToTrackingUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackingDefinition extends Lambda implements Function2 {
    public static final TrackingDefinition INSTANCE = new TrackingDefinition();

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
        return new NavigateToTrackingUseCase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null),
                (androidx.localbroadcastmanager.content.LocalBroadcastManager) scope.get(Reflection.getOrCreateKotlinClass(androidx.localbroadcastmanager.content.LocalBroadcastManager.class), null, null));
    }

    public TrackingDefinition() {
        super(2);
    }
}
