/*
 * Zero-argument function that, each time it is invoked, resolves the ActivityTracker from the
 * captured Koin scope and returns the activity held by its currentActivity reference at that
 * moment.
 */
package app.di3;

import android.app.Activity;

import app.di.providers.ActivityTracker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider extends Lambda implements Function0 {
    public final org.koin.core.scope.Scope scope;

    public ActivityProvider(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // The tracker is looked up on every call rather than cached, so the result follows
        // whichever activity is current when invoked.
        return (Activity) ((ActivityTracker) this.scope.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null)).currentActivity.get();
    }
}
