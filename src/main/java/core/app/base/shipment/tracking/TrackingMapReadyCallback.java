package core.app.base.shipment.tracking;

import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.OnMapReadyCallback;

import de.torvibex.packet.shipment.model.LiveTrackingDetail;
import de.torvibex.packet.shipment.model.MapData;
import de.torvibex.packet.shipment.tracking.TrackingMapCell;

/**
 * Styles the ready live-tracking map and centres it on the courier (or the default place).
 */
public class TrackingMapReadyCallback implements OnMapReadyCallback {
    public final TrackingMapCell cell;
    public final TrackingMapCell.ViewHolder holder;

    public TrackingMapReadyCallback(TrackingMapCell cell, TrackingMapCell.ViewHolder holder) {
        this.cell = cell;
        this.holder = holder;
        holder.root.setDispatchTouchListener(TrackingMapCell.getTouchListener(cell));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.setMapStyle(TrackingMapCell.getMapStyle(cell));
        LiveTrackingDetail detail = TrackingMapCell.getTrackingDetail(cell);
        MapData mapData = detail.mapData;
        map.moveCamera(mapData != null && mapData.carPos != null ? mapData.carPos.getLatLng() : TrackingMapCell.DEFAULT_LOCATION);
    }
}
