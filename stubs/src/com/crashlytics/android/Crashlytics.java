// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): crash
// reporting is a service; reports go to the Firebase Crashlytics stand-in (the device log).
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
