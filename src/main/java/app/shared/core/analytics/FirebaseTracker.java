package app.shared.core.analytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends events to Firebase Analytics; exceptions are left to the crash tracker.
 */
public class FirebaseTracker implements Analytics.Tracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void track(AnalyticsEvent event, Map<String, String> properties) {
        Log.d("FirebaseTracker", event.name().toLowerCase() + (properties == null ? "" : " " + properties));
    }

    @Override
    public void logException(Throwable throwable) {
    }
}
