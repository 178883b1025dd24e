/*
 * Logs failures of the dynamic link lookup through Logger2 under a fixed prefix; the exception is
 * neither rethrown nor shown to the user.
 */
package app.main;

import app.log.Logger2;

import com.google.android.gms.tasks.OnFailureListener;

public final class DynamicLinkErrorListener implements OnFailureListener {
    public static final DynamicLinkErrorListener INSTANCE = new DynamicLinkErrorListener();

    @Override
    public final void onFailure(Exception e) {
        Logger2.debug(Logger2.instance, "handleDynamicLinks error: ", e, null, 4);
    }
}
