package core.common.app.push;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.shared.core.push.notification.PushClient;
import core.common.app.prefs.Preferences;
import core.common.app.push.migration.PushManager;
import de.torvibex.packet.DHLApplication;

/**
 * Repeats a push registration that failed before; the failure mark goes once it succeeds.
 */
public class PushValidationMigration {
    public final Context context;
    public final Runnable finishCallback;

    public PushValidationMigration(Context context, Runnable finishCallback) {
        this.context = context;
        this.finishCallback = finishCallback;
    }

    public void start() {
        PushManager pushManager = new PushManager(context);
        String token = pushManager.getPushToken();
        if (!pushManager.isEnabled() || token == null) {
            finishCallback.run();
            return;
        }
        new PushClient(DHLApplication.instance.getApiClient(), context).registerDevice(null, pushManager.createClusterString(), token, null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Preferences.remove("validate_push_failed");
                        finishCallback.run();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        finishCallback.run();
                    }
                });
    }
}
