package shared.app.base.cells.factory;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.premiumarea.cells.PackingStationCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

/**
 * Makes the view holders of PackingStationCell from its layout.
 */
public class PackingStationViewFactory extends LayoutViewFactory<PackingStationCell.ViewHolder> {
    public final PackingStationCell cell;

    public PackingStationViewFactory(PackingStationCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public PackingStationCell.ViewHolder createViewHolder(View view) {
        PackingStationCell.ViewHolder viewHolder = new PackingStationCell.ViewHolder();
        viewHolder.convertView = view;
        viewHolder.packingStationAddress = view.findViewById(R.id.packingStationContentArea);
        viewHolder.packingStationName = (TextView) view.findViewById(R.id.packingStationName);
        viewHolder.packingStationStreet = (TextView) view.findViewById(R.id.packingStationStreet);
        viewHolder.packingStationShipmentCount = (TextView) view.findViewById(R.id.packingStationShipmentCount);
        viewHolder.packingStationZip = (TextView) view.findViewById(R.id.packingStationZip);
        viewHolder.packingStationCity = (TextView) view.findViewById(R.id.packingStationPlace);
        return viewHolder;
    }
}
