/*
 * Shows a premium option whose look depends on two flags. available decides whether the content is
 * shown at all. selected picks which of two labels appears and whether the content view is
 * enabled. The click listener is built once in the constructor from this cell and reattached on
 * each bind.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.client.shipping.cells.PremiumClickListener;

import de.torvibex.packet.recyclerview.AdvancedCell;
import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class SelectPremiumCell extends BaseLayoutCell {

    public interface PremiumListener {
    }

    public final PremiumListener listener;

    /**
     * Set by outside code and read only in bindView.
     */
    public boolean selected;
    public boolean available;

    public final View.OnClickListener clickListener;

    static class ViewHolder implements IViewHolder {

        public ViewGroup contentView;
        public TextView premiumSelectableView;
        public TextView premiumSelectedView;

        public ViewHolder(View v) {
            contentView = (ViewGroup) v;
            premiumSelectableView = (TextView) v.findViewById(R.id.versenden_premium_selectable_tv);
            premiumSelectedView = (TextView) v.findViewById(R.id.versenden_premium_selected_tv);
        }

        /**
         * INVISIBLE, unlike GONE, keeps the cell's layout space, so the row keeps its height when
         * the option is unavailable.
         */
        public void disable() {
            contentView.setVisibility(View.INVISIBLE);
        }

        /**
         * Exactly one label is visible either way. With selected true the content is enabled and
         * the selectable label shows; with false the content is disabled and the selected label
         * shows.
         */
        public void enable(boolean selected) {
            contentView.setVisibility(View.VISIBLE);
            if (selected) {
                contentView.setEnabled(true);
                premiumSelectableView.setVisibility(View.VISIBLE);
                premiumSelectedView.setVisibility(View.GONE);
            } else {
                contentView.setEnabled(false);
                premiumSelectableView.setVisibility(View.GONE);
                premiumSelectedView.setVisibility(View.VISIBLE);
            }
        }
    }

    public SelectPremiumCell(PremiumListener listener) {
        super(R.layout.versenden_product_configuration_premium_cell, ViewHolder.class);
        this.listener = listener;
        // Built once, so every bind attaches the same listener instance.
        this.clickListener = new PremiumClickListener(this);
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;

        holder.contentView.setOnClickListener(clickListener);

        if (available) {
            holder.enable(selected);
        } else {
            holder.disable();
        }
    }
}
