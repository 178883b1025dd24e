package common.app.core.shipping.history;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.restclient.model.DhlError;
import de.torvibex.packet.versenden.history.HistoryDetailFragment;
import shared.app.base.util.ProgressDialogHelper;

/**
 * Shows why the label could not be cancelled.
 */
public class CancelErrorCallback implements Response.ErrorListener {
    public final HistoryDetailFragment fragment;
    public final ProgressDialog dialog;

    public CancelErrorCallback(HistoryDetailFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialogHelper.dismiss(dialog);
        if (fragment.isAdded()) new DhlError(error).handleErrorResponse(fragment.getActivity());
    }
}
