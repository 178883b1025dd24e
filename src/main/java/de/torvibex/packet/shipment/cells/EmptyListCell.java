/*
 * A list cell that writes its fixed text into one TextView, using EmptyListViewFactory with the
 * shipment empty-list layout.
 */
package de.torvibex.packet.shipment.cells;

import android.widget.TextView;

import app.core.base.list.cells.EmptyListViewFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class EmptyListCell implements BaseCell {
    public final String text;

    public EmptyListCell(String text) {
        this.text = text;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.textHeader.setText(text);
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        return new EmptyListViewFactory(this, R.layout.shipment_empty_list_simple);
    }

    public static class ViewHolder implements IViewHolder {
        /**
         * No constructor here looks this view up, so textHeader must be set from outside before
         * bindView, or setText throws NullPointerException.
         */
        public TextView textHeader;
    }
}
