package app.shared.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.shared.core.prefs.PrefsHelper;
import de.torvibex.packet.DHLApplication;

/**
 * The push deactivation failed: marked for the next start to repeat.
 */
public class DeactivateErrorListener implements Response.ErrorListener {
    public final DHLApplication app;

    public DeactivateErrorListener(DHLApplication app) {
        this.app = app;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PrefsHelper.logError("invalidate_push_failed");
    }
}
