/*
 * Keeps a weak reference to one activity of the application, seeded once at construction and then
 * replaced from activity lifecycle callbacks. Other code reads it through the public field
 * currentActivity. Because the reference is weak, it never keeps an activity alive, so get() can
 * return null once that activity has been collected.
 */
package app.di.providers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.di3.ContextUtils;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mechanism using Context to get reference to current activity.
 */
public final class ActivityTracker {
    public final Application application;
    /**
     * Replaced by a new WeakReference on every resume or pause and never cleared by stop or
     * destroy, so readers must null-check get().
     */
    public WeakReference<Activity> currentActivity;

    public ActivityTracker(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
        // The initial value comes from ContextUtils.findActivity on the application context,
        // before any callback has fired.
        currentActivity = new WeakReference<>(ContextUtils.findActivity(app.getApplicationContext()));

        // Nothing unregisters these callbacks, so they stay registered on the application for its
        // lifetime.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A pause also stores the activity being paused, so between one activity's pause
                // and the next one's resume the reference points at the activity that is leaving.
                currentActivity = new WeakReference<>(activity);
            }

            // The remaining callbacks only check their arguments and leave the reference
            // unchanged.
            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
        });
    }
}
