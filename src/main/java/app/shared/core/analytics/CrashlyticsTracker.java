package app.shared.core.analytics;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import java.util.Map;

/**
 * Reports caught exceptions to crash reporting; events only mark the last step there.
 */
public class CrashlyticsTracker implements Analytics.Tracker {
    public final Context context;

    public CrashlyticsTracker(Context context) {
        this.context = context;
    }

    @Override
    public void track(AnalyticsEvent event, Map<String, String> properties) {
        CrashlyticsCore.getInstance().setBool(event.name(), true);
    }

    @Override
    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
