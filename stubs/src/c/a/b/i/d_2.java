// Shortened name of the older build (family C) for the Crashlytics report call
// (Crashlytics.logException); crash reporting is a service: it hands on to the Fabric stand-in.
package c.a.b.i;

import com.crashlytics.android.Crashlytics;

public class d_2 {
    public static void a(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
