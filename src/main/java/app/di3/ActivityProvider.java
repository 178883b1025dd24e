package app.di3;

import android.app.Activity;

import app.di.providers.ActivityTracker;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider extends l implements Function0 {
    public final r0.b.c.m.a_2 scope;

    public ActivityProvider(r0.b.c.m.a_2 scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Looks up ActivityTracker on every call and returns its current activity at that moment,
        // not one captured at construction.
        return (Activity) ((ActivityTracker) this.scope.b(z.a(ActivityTracker.class), null, null)).currentActivity.get();
    }
}
