package app.shared.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the started activities of the older app and tells its listeners when the app comes to
 * the foreground or leaves it.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onAppForeground(Activity activity);

        void onAppBackground(Activity activity);
    }

    public static ActivityTracker instance;

    public final List<Listener> listeners = new ArrayList<>();
    public int startedCount;

    public static void setInstance(ActivityTracker tracker) {
        instance = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) for (Listener l : listeners) l.onAppForeground(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) for (Listener l : listeners) l.onAppBackground(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
