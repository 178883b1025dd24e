package app.core.common.shipment.listener;

import android.content.DialogInterface;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * Closing the zip hint scrolls back to the zip field at the top of the details.
 */
public class ZipDialogListener implements DialogInterface.OnClickListener {
    public final ShipmentDetailsDataFragment fragment;

    public ZipDialogListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ShipmentDetailsDataFragment.getScrollView(fragment).smoothScrollTo(0, 0);
    }
}
