package app.core.base.list.cells;

import android.content.Intent;
import android.view.View;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.premiumarea.PickUpMessageDetailActivity;
import de.torvibex.packet.shipment.cells.PickUpMessageCell;

/**
 * A tap on the pickup cell opens the pickup message's details.
 */
public class PickUpClickListener implements View.OnClickListener {
    public final PickUpMessageCell cell;

    public PickUpClickListener(PickUpMessageCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        DHLApplication.instance.getPickUps().selectPickUpMessage(cell.detail);
        view.getContext().startActivity(new Intent(view.getContext(), PickUpMessageDetailActivity.class));
    }
}
