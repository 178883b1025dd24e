package app.shared.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.MainActivity;
import de.torvibex.packet.restclient.model.DhlError;

/**
 * Shows why the user could not be refreshed (a 401 logs out).
 */
public class UserRefreshErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public UserRefreshErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new DhlError(error).handleErrorResponse(activity);
    }
}
