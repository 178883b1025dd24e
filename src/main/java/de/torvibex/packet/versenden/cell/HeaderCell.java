/*
 * Section header cell whose visibility follows the enabled flag. It keeps the holder it is bound
 * to, so enableHeader and disableHeader change the view at once while bound and otherwise only
 * record the flag for the next bindView. detachViewHolder clears both the inherited viewHolder and
 * this reference, so later toggles do not touch a view that has been handed to another cell.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class HeaderCell extends BaseLayoutCell {

    public final String title;
    /**
     * Starts false, so a new header is invisible until enableHeader is called.
     */
    public boolean enabled;
    public ViewHolder holder = null;

    public HeaderCell(String title) {
        super(R.layout.versenden_header_cell, ViewHolder.class);
        this.title = title;
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the header keeps its space in the layout.
     */
    public void disableHeader() {
        this.enabled = false;
        if (holder != null) {
            holder.disable();
        }
    }

    @Override
    public void attachViewHolder(IViewHolder iHolder) {
        holder = (ViewHolder) iHolder;
    }

    public void enableHeader() {
        this.enabled = true;
        if (holder != null) {
            holder.enable();
        }
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        holder = (ViewHolder) iHolder;
        holder.headerView.setText(title);
        // Applies the stored flag to the newly bound view through the same methods callers use.
        if (enabled) {
            this.enableHeader();
        } else {
            this.disableHeader();
        }
    }

    @Override
    public void detachViewHolder() {
        viewHolder = null;
        holder = null;
    }

    /*
     * View Holder
     */

    public static class ViewHolder implements IViewHolder {

        public final TextView headerView;

        public ViewHolder(View root) {
            headerView = (TextView) root;
        }

        public void disable() {
            headerView.setVisibility(View.INVISIBLE);
        }

        public void enable() {
            headerView.setVisibility(View.VISIBLE);
        }

    }

}
