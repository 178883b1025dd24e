/*
 * Groups a Context and an AnalyticsConnector with a mutable map of AnalyticsListener values keyed
 * by string.
 */
package app.info.analytics;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.info.error.AnalyticsListener;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHolder {
    public final Context context;
    public final AnalyticsConnector analyticsConnector;
    /**
     * A plain HashMap with no synchronization, so callers on several threads must guard access to
     * it themselves.
     */
    public final Map<String, AnalyticsListener> listeners = new HashMap();

    public AnalyticsHolder(Context context, AnalyticsConnector analyticsConnector) {
        this.context = context;
        this.analyticsConnector = analyticsConnector;
    }
}
