// Stand-in for Fabric Crashlytics core (com.crashlytics.sdk.android:crashlytics-core, not served):
// crash reporting is a service; keys and reports go to the Firebase Crashlytics stand-in.
package com.crashlytics.android.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsCore {
    private static final CrashlyticsCore INSTANCE = new CrashlyticsCore();

    public static CrashlyticsCore getInstance() {
        return INSTANCE;
    }

    public void setBool(String key, boolean value) {
        FirebaseCrashlytics.getInstance().log(key + " = " + value);
    }

    public void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
