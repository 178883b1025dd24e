package shared.app.base.cells.factory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvibex.packet.premiumarea.cells.PickUpMessageCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

/**
 * Makes the view holders of the premium area's PickUpMessageCell from its layout.
 */
public class PickUpMessageViewFactory extends LayoutViewFactory<PickUpMessageCell.ViewHolder> {
    public final PickUpMessageCell cell;

    public PickUpMessageViewFactory(PickUpMessageCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public PickUpMessageCell.ViewHolder createViewHolder(View view) {
        PickUpMessageCell.ViewHolder viewHolder = new PickUpMessageCell.ViewHolder();
        viewHolder.convertView = view;
        viewHolder.pickUpContentArea = (LinearLayout) view.findViewById(R.id.pickUpContentArea);
        viewHolder.pickUpStreet = (TextView) view.findViewById(R.id.pickUpStreet);
        viewHolder.pickUpPlace = (TextView) view.findViewById(R.id.pickUpPlace);
        return viewHolder;
    }
}
