package app.shared.core;

import com.android.volley.Response;

import app.shared.core.prefs.PrefsHelper;
import de.torvibex.packet.DHLApplication;

/**
 * The push deactivation went through: the failure mark is dropped.
 */
public class DeactivateSuccessListener implements Response.Listener<String> {
    public final DHLApplication app;

    public DeactivateSuccessListener(DHLApplication app) {
        this.app = app;
    }

    @Override
    public void onResponse(String response) {
        PrefsHelper.remove("invalidate_push_failed");
    }
}
