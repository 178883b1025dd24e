package app.core.common.shipment.listener;

import android.content.DialogInterface;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Closes the mTAN error dialog.
 */
public class DialogCloseListener implements DialogInterface.OnClickListener {
    public final ShipmentDetailsDataFragment fragment;

    public DialogCloseListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
