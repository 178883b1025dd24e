package app.shared.core.push;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Starts a push registration: the token is stored once the push service hands it out.
 */
public class PushRegistrar {
    public interface Listener {
        void onRegistered(String token);
    }

    public final Context context;
    public final Listener listener;

    public PushRegistrar(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        register();
    }

    public void register() {
        String token = FirebaseInstanceId.getInstance().getId();
        context.getSharedPreferences("de.torvibex.packet", Context.MODE_PRIVATE).edit().putString("token", token).apply();
        if (listener != null) listener.onRegistered(token);
    }
}
