// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile:core,
// not served). No Adobe server is reachable: the configuration and privacy status are kept, and
// tracking and lifecycle calls are sent nowhere (logged at debug level while opted in).
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static final String TAG = "MobileCore";

    private static volatile Application application;
    private static volatile String appId;
    private static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    /** The SDK core, made when the application is set (null before: calls are then dropped). */
    public static volatile Core a;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
        if (app != null && a == null) {
            a = new Core();
        }
    }

    /** Starts the SDK; the callback runs once it is ready (at once here). */
    public static void start(AdobeCallback<?> completionCallback) {
        if (application == null) {
            Log.w(TAG, "Failed to start SDK (Context must be set before calling SDK methods)");
            return;
        }
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppId(String id) {
        if (id == null || id.isEmpty()) {
            Log.w(TAG, "Unable to configure with null or empty AppID");
            return;
        }
        appId = id;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void trackState(String state, Map<String, String> contextData) {
        record("trackState", state, contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        record("trackAction", action, contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        record("lifecycleStart", null, additionalContextData);
    }

    public static void lifecyclePause() {
        record("lifecyclePause", null, null);
    }

    private static void record(String call, String name, Map<String, String> data) {
        if (application == null) {
            Log.w(TAG, "Failed to " + call + " (Context must be set before calling SDK methods)");
            return;
        }
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, call + " " + (name != null ? name : "") + " " + (data != null ? data : "") + " (appId " + appId + ")");
        }
    }
}
