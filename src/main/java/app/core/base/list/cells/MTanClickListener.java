package app.core.base.list.cells;

import android.content.DialogInterface;
import android.view.View;

import de.torvibex.packet.premiumarea.model.SMSTanDialog;
import de.torvibex.packet.push.model.MTan;
import de.torvibex.packet.shipment.cells.MTanCell;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;

/**
 * A tap on the mTAN cell without an SMS token opens the SMS TAN dialog; once it closes, the
 * details are built again with the token.
 */
public class MTanClickListener implements View.OnClickListener {
    public final MTanCell cell;
    public final MTanCell.MTanActionListener listener;

    public MTanClickListener(MTanCell cell, MTanCell.MTanActionListener listener) {
        this.cell = cell;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (cell.state != MTan.State.SMS_TAN && cell.state != MTan.State.INFO_TEASER) return;
        final ShipmentDetailsDataFragment fragment = ((app.core.common.shipment.listener.MTanClickListener) listener).fragment;
        SMSTanDialog.newInstance(new SMSTanDialog.SMSDialogCloseListener() {
            @Override
            public void handleDialogClose(DialogInterface dialog) {
                if (fragment.isAdded()) fragment.buildCells();
            }
        }).show(fragment.getChildFragmentManager(), "SMSTanDialog");
    }
}
