/*
 * A details cell with a radio group for the shipment's direction: bindView attaches the change
 * listener, then checks the button that matches the direction.
 */
package de.torvibex.packet.shipment.cells;

import android.view.View;
import android.widget.RadioGroup;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

public class DirectionCell extends BaseLayoutCell {
    public final RadioGroup.OnCheckedChangeListener checkedChangeListener;
    public final ShipmentDetail.Direction direction;

    public DirectionCell(ShipmentDetail.Direction direction, RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        super(R.layout.shipment_details_direction_cell, ViewHolder.class);
        this.checkedChangeListener = checkedChangeListener;
        this.direction = direction;
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener goes on before check runs, so a check that changes the selection is
        // reported to it as well.
        holder.directionRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // ordinal 1: sent by me, ordinal 2: for me
        switch (direction.ordinal()) {
            // Any ordinal other than 1 or 2, including 0, matches neither case and leaves the
            // group's current selection in place, which on a recycled view may be the choice from
            // an earlier bind.
            case 1: holder.directionRadioGroup.check(R.id.shipment_detail_direction_from_me_rb); break;
            case 2: holder.directionRadioGroup.check(R.id.shipment_detail_direction_for_me_rb); break;
        }
    }

    static class ViewHolder implements IViewHolder {
        public final View contentView;
        public final RadioGroup directionRadioGroup;

        public ViewHolder(View contentView) {
            this.contentView = contentView;
            this.directionRadioGroup = contentView.findViewById(R.id.shipment_detail_direction_rg);
        }
    }
}
