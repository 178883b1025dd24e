/*
 * Shows the chosen country name on a button. When enabled is false, the button is disabled and a
 * progress overlay covers it. Clicks go to a CountrySelectClickListener built from this cell, so
 * the cell's state is read at click time.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.TextView;

import app.core.client.shipping.cells.CountrySelectClickListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class SelectCountryCell extends BaseLayoutCell {

    public interface CountryListener {
    }

    /**
     * Both are set by outside code and take effect on the next bind.
     */
    public String countryName = "";
    public boolean enabled = false;

    public final CountryListener listener;

    static class ViewHolder implements IViewHolder {

        public final TextView countrySelectButton;
        public final View overlay;

        public ViewHolder(View v) {

            this.countrySelectButton = (TextView) v.findViewById(R.id.tv_country_view);
            this.overlay = (View) v.findViewById(R.id.progress_overlay);
        }
    }

    public SelectCountryCell(CountryListener listener) {
        super(R.layout.versenden_product_configuration_country_cell, ViewHolder.class);
        this.listener = listener;
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;

        // A new listener on each bind replaces any listener left on a recycled view.
        holder.countrySelectButton.setOnClickListener(new CountrySelectClickListener(this));
        holder.countrySelectButton.setEnabled(enabled);
        holder.countrySelectButton.setText(countryName);

        // The overlay's visibility is always the inverse of enabled.
        holder.overlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}
