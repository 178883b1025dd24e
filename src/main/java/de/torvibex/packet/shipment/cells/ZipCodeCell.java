/*
 * Binds the postcode-entry row. The text field gets a key listener, created once with the cell,
 * and a focus listener, created anew on each bind; both are given this cell. A live-tracking
 * indicator is shown, or removed from the layout, according to liveTrackingEnabled as it stands at
 * bind time. ViewHolder caches the two child views of the inflated layout.
 */
package de.torvibex.packet.shipment.cells;

import android.view.View;
import android.widget.EditText;

import app.core.common.shipment.cells.ZipCodeFocusListener;
import app.core.common.shipment.cells.ZipCodeKeyListener;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

public class ZipCodeCell extends BaseLayoutCell {

    public final ZipCodeListener listener;
    public final View.OnKeyListener keyListener;
    /**
     * Mutable, but a change takes effect only when bindView runs again.
     */
    public boolean liveTrackingEnabled;

    public ZipCodeCell(boolean liveTrackingEnabled, ZipCodeListener listener) {
        super(R.layout.shipment_item_zip_code_cell, ViewHolder.class);
        this.keyListener = new ZipCodeKeyListener(this);
        this.listener = listener;
        this.liveTrackingEnabled = liveTrackingEnabled;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.zipCodeEditText.setOnKeyListener(keyListener);
        holder.zipCodeEditText.setOnFocusChangeListener(new ZipCodeFocusListener(this));

        int liveTrackingLabelVis = liveTrackingEnabled ? View.VISIBLE : View.GONE;
        holder.liveTrackingLabel.setVisibility(liveTrackingLabelVis);
    }

    /**
     * Declares no members; the cell only keeps the instance passed to its constructor.
     */
    public interface ZipCodeListener {

    }

    public static class ViewHolder implements IViewHolder {

        public final View contentView;

        public final View liveTrackingLabel;

        public final EditText zipCodeEditText;

        public ViewHolder(View contentView) {
            this.contentView = contentView;

            liveTrackingLabel = this.contentView.findViewById(R.id.shipment_item_zip_code_live_tracking_label_iv);

            zipCodeEditText = (EditText) this.contentView.findViewById(R.id.shipment_item_zip_code_cell_zip_input_et);
        }
    }
}
