/*
 * Binds one packing station record into a list row. The constructor captures the station, a click
 * handler and the station's shipment count. bindView copies those values into the ViewHolder's
 * text views, and getViewFactory supplies the factory that inflates packingstation_list_item for
 * this cell. The ViewHolder is a plain field bag that bindView reads, so its views must be set
 * before binding.
 */
package de.torvibex.packet.premiumarea.cells;

import android.view.View;
import android.widget.TextView;

import shared.app.base.cells.factory.PackingStationViewFactory;

import de.torvibex.packet.premiumarea.db.PackingStationsData;
import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

import java.util.Locale;

public class PackingStationCell implements BaseCell {
    public final PackingStationsData stationData;
    public final View.OnClickListener clickListener;
    public final int shipmentCount;

    public PackingStationCell(PackingStationsData station, View.OnClickListener clickListener) {
        this.stationData = station;
        this.clickListener = clickListener;
        // The count is read once here, so later changes to the shipments collection don't show
        // until a new cell is built.
        this.shipmentCount = station.shipments.size();
    }

    @Override
    public void bindView(IViewHolder holder) {
        // The holder must be this class's ViewHolder; any other IViewHolder fails with a
        // ClassCastException.
        ViewHolder packingStationHolder = (ViewHolder) holder;
        packingStationHolder.packingStationAddress.setOnClickListener(clickListener);
        packingStationHolder.packingStationName.setText(stationData.branchname);
        packingStationHolder.packingStationShipmentCount.setText(String.format(Locale.GERMAN, "%d", shipmentCount));
        packingStationHolder.packingStationCity.setText(stationData.city);
        packingStationHolder.packingStationZip.setText(stationData.zip);

        String street = stationData.street;
        // A missing house number adds nothing; otherwise a space separates it, so street Hauptstr.
        // and number 5 give Hauptstr. 5.
        String housenumber = stationData.housenumber == null ? "" : " " + stationData.housenumber;
        packingStationHolder.packingStationStreet.setText(street + housenumber);
    }

    @Override
    public LayoutViewFactory<ViewHolder> getViewFactory() {
        return new PackingStationViewFactory(this, R.layout.packingstation_list_item);
    }

    public static class ViewHolder implements IViewHolder {
        public View convertView;
        public TextView packingStationName;
        public TextView packingStationShipmentCount;
        public TextView packingStationCity;
        public TextView packingStationZip;
        public TextView packingStationStreet;

        public View packingStationAddress;

    }
}
