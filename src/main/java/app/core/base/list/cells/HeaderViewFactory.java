package app.core.base.list.cells;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.shipment.cells.HeaderCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

/**
 * Makes the view holders of HeaderCell from its layout.
 */
public class HeaderViewFactory extends LayoutViewFactory<HeaderCell.ViewHolder> {
    public final HeaderCell cell;

    public HeaderViewFactory(HeaderCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public HeaderCell.ViewHolder createViewHolder(View view) {
        HeaderCell.ViewHolder viewHolder = cell.new ViewHolder();
        viewHolder.textHeader = (TextView) view.findViewById(R.id.shipment_list_header_text);
        return viewHolder;
    }
}
