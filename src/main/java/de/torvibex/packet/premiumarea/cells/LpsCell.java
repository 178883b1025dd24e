/*
 * Adapts one packing-station record to a list row. The constructor captures the station, a click
 * listener and the station's shipment count. getViewFactory supplies a factory that finds the
 * row's views, and bindView fills those views from the captured values. The holder passed to
 * bindView must come from this cell's factory, because it is cast straight to ViewHolder.
 */
package de.torvibex.packet.premiumarea.cells;

import android.view.View;
import android.widget.TextView;

import lib.util.text.builder.TextFormatter;

import de.torvibex.packet.premiumarea.db.PackingStationsData;
import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

import java.util.Locale;

public class LpsCell implements BaseCell {
    public final PackingStationsData packingStation;
    public final View.OnClickListener clickListener;
    /**
     * Counted once in the constructor, so shipments added to or removed from the station later do
     * not change the number shown until a new cell is built.
     */
    public final int shipmentCount;

    /**
     * Declared as an inner class, so each factory keeps a reference to the cell that created it.
     */
    public class LpsViewFactory extends LayoutViewFactory {
        public LpsViewFactory(int layoutId) {
            super(layoutId);
        }

        @Override
        public IViewHolder createViewHolder(View view) {
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.convertView = view;
            // The whole content area, not a single text field, receives the click listener in
            // bindView.
            viewHolder.packingStationAddress = view.findViewById(R.id.packingStationContentArea);
            viewHolder.packingStationName = (TextView) view.findViewById(R.id.packingStationName);
            viewHolder.packingStationStreet = (TextView) view.findViewById(R.id.packingStationStreet);
            viewHolder.packingStationShipmentCount = (TextView) view.findViewById(R.id.packingStationShipmentCount);
            viewHolder.packingStationZip = (TextView) view.findViewById(R.id.packingStationZip);
            viewHolder.packingStationCity = (TextView) view.findViewById(R.id.packingStationPlace);
            return viewHolder;
        }
    }

    public static class ViewHolder implements IViewHolder {
        public View convertView;
        public View packingStationAddress;
        public TextView packingStationCity;
        public TextView packingStationName;
        public TextView packingStationShipmentCount;
        public TextView packingStationStreet;
        public TextView packingStationZip;
    }

    public LpsCell(PackingStationsData packingStationsData, View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        this.packingStation = packingStationsData;
        // packingStationsData and its shipments list must both be non-null, or this line throws.
        this.shipmentCount = packingStationsData.shipments.size();
    }

    @Override
    public void bindView(IViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.packingStationAddress.setOnClickListener(this.clickListener);
        viewHolder.packingStationName.setText(this.packingStation.branchname);
        // "%d" with Locale.GERMAN prints the plain count with no grouping; for example, 12 shows
        // as "12".
        viewHolder.packingStationShipmentCount.setText(String.format(Locale.GERMAN, "%d", Integer.valueOf(this.shipmentCount)));
        viewHolder.packingStationCity.setText(this.packingStation.city);
        viewHolder.packingStationZip.setText(this.packingStation.zip);
        TextView textView = viewHolder.packingStationStreet;
        // The house number is appended only when present
        textView.setText(new StringBuilder().append(this.packingStation.street)
                .append(this.packingStation.housenumber == null ? "" : TextFormatter.newBuilder(" ").append(this.packingStation.housenumber).toString()).toString());
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        // A new factory is returned on every call.
        return new LpsViewFactory(R.layout.packingstation_lps_list_item);
    }
}
