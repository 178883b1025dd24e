package app.main;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared instance with no state. Failures go to t0.a.a_2.a with a fixed prefix and nothing else
 * happens.
 */
public final class DynamicLinkErrorListener implements OnFailureListener {
    public static final DynamicLinkErrorListener INSTANCE = new DynamicLinkErrorListener();

    @Override
    public final void onFailure(Exception e) {
        t0.a.a_2.a(t0.a.a_2.a, "handleDynamicLinks error: ", e, null, 4);
    }
}
