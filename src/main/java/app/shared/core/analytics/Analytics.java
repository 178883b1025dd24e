package app.shared.core.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hands each event and caught exception to every registered tracker (DHLApplication adds them).
 */
public final class Analytics {

    public interface Tracker {
        void track(AnalyticsEvent event, Map<String, String> properties);

        void logException(Throwable throwable);
    }

    public static final Analytics INSTANCE = new Analytics();

    public final List<Tracker> trackers = new ArrayList<>();

    public static void track(AnalyticsEvent event, Map<String, String> properties) {
        for (Tracker tracker : INSTANCE.trackers) tracker.track(event, properties);
    }

    public static void trackEvent(AnalyticsEvent event, Map<String, String> properties) {
        track(event, properties);
    }

    public static void logException(Throwable throwable) {
        for (Tracker tracker : INSTANCE.trackers) tracker.logException(throwable);
    }

    public static void reportException(Throwable throwable) {
        logException(throwable);
    }
}
