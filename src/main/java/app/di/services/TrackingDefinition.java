package app.di.services;

import android.content.Context;

import app.di.HttpConfig;
import app.navigation2.NavigateToTrackingUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the NavigateToTrackingUseCase singleton for ServiceModule. Its three dependencies are
 * looked up by class, with no qualifier, in the scope passed as p1. p2 is not read.
 */
public final class TrackingDefinition extends Lambda implements Function2 {
    public static final TrackingDefinition INSTANCE = new TrackingDefinition();

    @Override
    public Object invoke(Object p1, Object p2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) p1;
        return new NavigateToTrackingUseCase((Context) scope.b(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (HttpConfig) scope.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null),
                (f0.v.a.a_2) scope.b(Reflection.getOrCreateKotlinClass(f0.v.a.a_2.class), null, null));
    }

    public TrackingDefinition() {
        super(2);
    }
}
