/*
 * A cell with two click targets, the whole row and a delete button, whose layout id the caller
 * chooses; bindView attaches the two listeners on every bind.
 */
package de.torvibex.packet.shipment.cells;

import android.view.View;
import android.widget.ImageButton;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class MtanLinkCell extends BaseLayoutCell {
    public final View.OnClickListener contentClickListener;
    public final View.OnClickListener deleteClickListener;

    /**
     * The layout passed in must contain a view with the delete button id, or findViewById returns
     * null and bindView fails on it.
     */
    public MtanLinkCell(int layoutId, View.OnClickListener contentClickListener, View.OnClickListener deleteClickListener) {
        super(layoutId, ViewHolder.class);
        this.contentClickListener = contentClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.contentView.setOnClickListener(contentClickListener);
        holder.deleteButton.setOnClickListener(deleteClickListener);
    }

    static class ViewHolder implements IViewHolder {
        public final View contentView;
        public final ImageButton deleteButton;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            this.deleteButton = contentView.findViewById(R.id.mtan_link_delete_button);
        }
    }
}
