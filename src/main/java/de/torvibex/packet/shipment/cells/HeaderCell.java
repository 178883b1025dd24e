/*
 * A list cell that writes its fixed header text into one TextView, built through HeaderViewFactory
 * with the simple list header layout.
 */
package de.torvibex.packet.shipment.cells;

import android.widget.TextView;

import app.core.base.list.cells.HeaderViewFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class HeaderCell implements BaseCell {
    public final String text;

    public HeaderCell(String text) {
        this.text = text;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.textHeader.setText(text);
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        return new HeaderViewFactory(this, R.layout.shipment_list_header_simple);
    }

    /**
     * An inner, non-static class, so each holder belongs to an enclosing HeaderCell; textHeader is
     * not assigned in this class.
     */
    public class ViewHolder implements IViewHolder {
        public TextView textHeader;
    }
}
