/*
 * Supplies an AnalyticsComponent on demand through the injection Provider interface, built from
 * the stored Context and FirebaseApp.
 */
package app.info;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

import app.info.component.AnalyticsComponent;

public final class AnalyticsProvider implements Provider {
    public final FirebaseApp firebaseApp;
    public final Context context;

    public AnalyticsProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public Object get() {
        Object unused = FirebaseApp.a;
        // Each call builds a new component and caches nothing, so a caller that needs one shared
        // instance must keep the result itself.
        return new AnalyticsComponent(context, firebaseApp.c(), firebaseApp.g.get(Publisher.class));
    }
}
