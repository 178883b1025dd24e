package app.core.common.shipment.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.torvibex.packet.premiumarea.util.MTanError;
import de.torvibex.packet.push.model.MTan;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * A pickup load refused for another user marks the mTAN cell; other errors leave the cells.
 */
public class PickUpLoadErrorListener implements Response.ErrorListener {
    public final ShipmentDetailsDataFragment fragment;

    public PickUpLoadErrorListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded()) return;
        MTanError mTanError = new MTanError(error);
        if (mTanError.getErrorState() == MTanError.ErrorState.WRONG_USER) {
            ShipmentDetailsDataFragment.setMTanState(fragment, MTan.State.WRONG_USER);
            fragment.buildCells();
        }
    }
}
