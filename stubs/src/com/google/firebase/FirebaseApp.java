// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served): one
// default app bound to the application context, handing out the stand-in Firebase products.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.FirebasePerformance;

public class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Creates the default app on the first call; later calls return it. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context app = context.getApplicationContext();
                defaultApp = new FirebaseApp(app != null ? app : context);
            }
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The product components registered with this app. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> anInterface) {
        if (anInterface == FirebasePerformance.class) {
            return (T) FirebasePerformance.getInstance();
        }
        if (anInterface == FirebaseDynamicLinks.class) {
            return (T) FirebaseDynamicLinks.getInstance();
        }
        if (anInterface == FirebaseCrashlytics.class) {
            return (T) FirebaseCrashlytics.getInstance();
        }
        if (anInterface == FirebaseAnalytics.class) {
            return (T) FirebaseAnalytics.getInstance(applicationContext);
        }
        if (anInterface == FirebaseInstanceId.class) {
            return (T) FirebaseInstanceId.getInstance(this);
        }
        return null;
    }
}
