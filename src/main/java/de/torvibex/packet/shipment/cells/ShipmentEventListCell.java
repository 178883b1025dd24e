/*
 * A details cell that builds one row per shipment event inside a container, separated by divider
 * views. Each bind empties the container and inflates fresh rows from the shipment's event list,
 * with each header made from the event's time and location.
 */
package de.torvibex.packet.shipment.cells;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.restclient.model.ShipmentData;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShipmentEventListCell extends BaseLayoutCell {
    /**
     * One formatter is shared by all instances: German short weekday, then day and month,
     * two-digit year and 24-hour time.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EE, dd.MM.yy HH:mm", Locale.GERMAN);
    public final ShipmentDetail shipment;
    public final LayoutInflater inflater;

    public ShipmentEventListCell(Context context, ShipmentDetail shipment) {
        super(R.layout.shipment_details_event_list_cell, ViewHolder.class);
        this.shipment = shipment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(IViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ViewGroup content = holder.content;
        // The container is reused across binds, so without clearing it the rows from the last bind
        // would stay and repeat.
        content.removeAllViews();

        boolean isFirst = true;
        for(ShipmentData.Event event : shipment.getEvents()) {
            // A divider goes before every event but the first, so n events give n-1 dividers and
            // an empty list leaves the container empty.
            if (!isFirst) {
                content.addView(inflater.inflate(R.layout.cell_divider_no_margin, content, false));
            } else {
                isFirst = false;
            }

            View item = inflater.inflate(R.layout.shipment_details_event_list_item, content, false);

            TextView header = item.findViewById(R.id.shipment_detail_event_list_item_header);
            TextView description = item.findViewById(R.id.shipment_detail_event_list_item_description);

            header.setText(String.format("%s %s", dateFormat.format(event.eventDateTime), event.eventLocation));
            description.setText(event.eventText);

            content.addView(item);
        }
    }

    static class ViewHolder implements IViewHolder {
        public final ViewGroup content;

        public ViewHolder(View rootView) {
            this.content = rootView.findViewById(R.id.shipment_detail_event_list_content);
        }
    }
}
