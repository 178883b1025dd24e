package core.app.service.push;

import android.content.Context;

import app.shared.core.push.PushRegistrar;

/**
 * Registers a new push token when asked.
 */
public class PushTokenRegistrar {
    public final Context context;
    public final PushRegistrar.Listener listener;

    public PushTokenRegistrar(Context context, PushRegistrar.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        new PushRegistrar(context, listener);
    }
}
