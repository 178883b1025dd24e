package core.app.base.postfinder;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.postfinder.MultiPoiActivity;
import de.torvibex.packet.restclient.model.DhlError;
import shared.app.base.util.ProgressDialogHelper;

/**
 * Shows why the post location's details could not be loaded.
 */
public class PostDetailErrorListener implements Response.ErrorListener {
    public final MultiPoiActivity.ItemClickListener listener;
    public final ProgressDialog progress;

    public PostDetailErrorListener(MultiPoiActivity.ItemClickListener listener, ProgressDialog progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismiss(progress);
        MultiPoiActivity.detailOpening = false;
        new DhlError(error).handleErrorResponse(listener.getOuter());
    }
}
