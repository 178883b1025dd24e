/*
 * A list cell showing one button whose caption and click handler are fixed at construction.
 * bindView copies both onto the holder's button on every bind, so a recycled button takes this
 * cell's values, and getViewFactory pairs the cell with the archive-button layout through
 * ArchiveButtonViewFactory.
 */
package de.torvibex.packet.shipment.cells;

import android.view.View;
import android.widget.Button;

import app.core.base.list.cells.ArchiveButtonViewFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class ArchiveButtonCell implements BaseCell {
    public final String label;
    public final View.OnClickListener clickListener;

    public ArchiveButtonCell(String label, View.OnClickListener clickListener) {
        this.label = label;
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        // The cast assumes the holder came from this cell's own factory; a holder of any other
        // class throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.archiveButton.setText(label);
        holder.archiveButton.setOnClickListener(clickListener);
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        // A new factory is built on every call; nothing is cached.
        return new ArchiveButtonViewFactory(this, R.layout.shipment_list_archive_button_cell);
    }

    public static class ViewHolder implements IViewHolder {
        public final View contentView;
        public final Button archiveButton;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            archiveButton = contentView.findViewById(R.id.shipment_list_archive_button);
        }
    }
}
