package app.core.client.shipping.cells;

import android.app.AlertDialog;
import android.view.View;

import de.torvibex.packet.versenden.cell.SelectServicesCell;

/**
 * The info button shows the service's description.
 */
public class ServiceInfoClickListener implements View.OnClickListener {
    public final SelectServicesCell.ServiceItem item;
    public final SelectServicesCell cell;

    public ServiceInfoClickListener(SelectServicesCell.ServiceItem item, SelectServicesCell cell) {
        this.item = item;
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext()).setTitle(item.name).setMessage(item.description)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
