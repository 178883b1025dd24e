/*
 * Binds one pick-up message header into a list row: bindView puts the record's two text rows into
 * the street and place views and attaches the click handler to the content area, and
 * getViewFactory supplies the factory for pick_up_message_list_item.
 */
package de.torvibex.packet.premiumarea.cells;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.app.base.cells.factory.PickUpMessageViewFactory;

import de.torvibex.packet.premiumarea.db.PickUpData;
import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class PickUpMessageCell implements BaseCell {
    public final PickUpData pickUpData;
    public final View.OnClickListener clickListener;

    public PickUpMessageCell(PickUpData pickUpData, View.OnClickListener clickListener) {
        this.pickUpData = pickUpData;
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(IViewHolder holder) {
        // The holder must be this class's ViewHolder, or the cast throws a ClassCastException.
        ViewHolder pickUpHolder = (ViewHolder) holder;
        pickUpHolder.pickUpContentArea.setOnClickListener(clickListener);
        // firstRow and secondRow are shown unchanged, one per view.
        pickUpHolder.pickUpStreet.setText(pickUpData.firstRow);
        pickUpHolder.pickUpPlace.setText(pickUpData.secondRow);
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        return new PickUpMessageViewFactory(this, R.layout.pick_up_message_list_item);
    }

    public static class ViewHolder implements IViewHolder {
        public View convertView;
        public TextView pickUpStreet;
        public TextView pickUpPlace;
        public LinearLayout pickUpContentArea;
    }
}
