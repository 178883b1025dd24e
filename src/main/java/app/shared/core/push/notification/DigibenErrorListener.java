package app.shared.core.push.notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.restclient.model.DhlError;

/**
 * Shows why the pickup message of a push could not be loaded.
 */
public class DigibenErrorListener implements Response.ErrorListener {
    public final PushNotificationHandler handler;
    public final String digibenId;

    public DigibenErrorListener(PushNotificationHandler handler, String digibenId) {
        this.handler = handler;
        this.digibenId = digibenId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new DhlError(error).handleErrorResponse(handler.activity);
    }
}
