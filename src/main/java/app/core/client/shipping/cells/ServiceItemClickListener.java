package app.core.client.shipping.cells;

import android.view.View;

import de.torvibex.packet.versenden.cell.SelectServicesCell;

/**
 * A tap anywhere on a service row switches it.
 */
public class ServiceItemClickListener implements View.OnClickListener {
    public final SelectServicesCell.ServiceItem item;
    public final SelectServicesCell cell;

    public ServiceItemClickListener(SelectServicesCell.ServiceItem item, SelectServicesCell cell) {
        this.item = item;
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        item.switchButton.toggle();
    }
}
