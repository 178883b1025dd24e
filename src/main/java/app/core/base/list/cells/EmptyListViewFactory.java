package app.core.base.list.cells;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.packet.shipment.cells.EmptyListCell;
import de.torvibex.paket.R;

/**
 * Makes the view holders of EmptyListCell from its layout.
 */
public class EmptyListViewFactory extends LayoutViewFactory<EmptyListCell.ViewHolder> {
    public final EmptyListCell cell;

    public EmptyListViewFactory(EmptyListCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public EmptyListCell.ViewHolder createViewHolder(View view) {
        EmptyListCell.ViewHolder viewHolder = new EmptyListCell.ViewHolder();
        viewHolder.textHeader = (TextView) view.findViewById(R.id.shipment_empty_list_text);
        return viewHolder;
    }
}
