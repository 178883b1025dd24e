/*
 * Builds one recycler cell that shows a shipment's live tracking map or, failing that, a text
 * message. The constructor computes everything bindView needs once: the inactive map style, the
 * home icon's radius, a fixed height in pixels, whether Play services is usable, and the message
 * shown when it is not. When map data is present and services are available, bindView places a new
 * map fragment into the cell's container and hands this cell and its holder to
 * TrackingMapReadyCallback. The static getters expose the precomputed values to code outside the
 * cell.
 */
package de.torvibex.packet.shipment.tracking;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import core.app.base.shipment.tracking.TrackingMapReadyCallback;
import core.app.base.util.DisplayUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.m4b.maps.SupportMapFragment;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.MapStyleOptions;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.shipment.model.LiveTrackingDetail;
import de.torvibex.packet.shipment.model.MapData;
import de.torvibex.paket.R;

import java.lang.ref.WeakReference;

public class TrackingMapCell extends BaseLayoutCell {
    private static final String TAG = TrackingMapCell.class.getSimpleName();

    public static final LatLng DEFAULT_LOCATION = new LatLng(50.110924, 8.682127);

    /**
     * Held weakly so the cell does not keep the fragment alive; bindView dereferences it with
     * get() each time it attaches a map.
     */
    public final WeakReference<Fragment> hostFragment;
    public final LiveTrackingDetail trackingDetail;
    public final MapStyleOptions mapStyle;
    public final TouchCatcherCardView.DispatchTouchListener touchListener;

    public final int mapHeight;
    public final int iconRadius;

    /**
     * Checked once in the constructor and not refreshed, so the result holds for the cell's whole
     * life.
     */
    public final boolean playServicesAvailable;
    public final String unavailableMessage;

    public TrackingMapCell(Fragment hostFragment, LiveTrackingDetail trackingDetail, TouchCatcherCardView.DispatchTouchListener touchListener) {
        super(R.layout.shipment_details_tracking, ViewHolder.class);
        this.hostFragment = new WeakReference<>(hostFragment);
        this.trackingDetail = trackingDetail;

        // The constructor dereferences the fragment's context here and below, so the fragment must
        // be attached when the cell is created.
        mapStyle = MapStyleOptions.loadRawResourceStyle(hostFragment.getContext(), R.raw.map_style_inactive);

        // Read the home icon's dimensions without decoding the bitmap.
        Context context = hostFragment.getContext();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_shipment_tracking_home, options);
        // Half of the larger bitmap side, e.g. a 48x40 icon gives 24; only the bounds are read, no
        // pixels.
        iconRadius = Math.max(options.outWidth, options.outHeight) / 2;

        // 44dp converted to pixels for the current display density.
        mapHeight = DisplayUtils.dpToPx(44f, hostFragment.getContext());

        // Any status other than SUCCESS, such as missing or needing an update, counts as
        // unavailable.
        playServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(hostFragment.getContext()) == ConnectionResult.SUCCESS;
        unavailableMessage = hostFragment.getString(R.string.sdkError_playServicesNotAvailable);

        this.touchListener = touchListener;
    }

    public static int getMapHeight(TrackingMapCell cell) {
        return cell.mapHeight;
    }

    public static LiveTrackingDetail getTrackingDetail(TrackingMapCell cell) {
        return cell.trackingDetail;
    }

    public static MapStyleOptions getMapStyle(TrackingMapCell cell) {
        return cell.mapStyle;
    }

    public static TouchCatcherCardView.DispatchTouchListener getTouchListener(TrackingMapCell cell) {
        return cell.touchListener;
    }

    public static int getIconRadius(TrackingMapCell cell) {
        return cell.iconRadius;
    }

    @Override
    public void bindView(IViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MapData mapData = trackingDetail.mapData;
        // Missing map data with services available shows the tracking display text; unavailable
        // services show the Play services message whether or not map data exists.
        if (mapData == null || !playServicesAvailable) {
            viewHolder.mapContainer.setVisibility(View.GONE);
            viewHolder.overlayText.setVisibility(View.GONE);
            viewHolder.errorText.setVisibility(View.VISIBLE);
            String message = (playServicesAvailable) ? trackingDetail.displayText : unavailableMessage;
            viewHolder.errorText.setText(message);
        } else if (!TextUtils.isEmpty(mapData.theme)) {
            viewHolder.mapContainer.setVisibility(View.VISIBLE);
            viewHolder.overlayText.setVisibility(View.VISIBLE);
            viewHolder.errorText.setVisibility(View.GONE);
            viewHolder.overlayText.setText(trackingDetail.displayText);
            // A new map fragment is created on every bind and replaces whatever the child fragment
            // manager held in the container.
            SupportMapFragment mapFragment = new SupportMapFragment();
            FragmentTransaction transaction = this.hostFragment.get().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.shipment_details_tracking_map, mapFragment, null);
            transaction.commit();
            // The map loads asynchronously; the callback receives this cell and holder once the
            // map is ready.
            mapFragment.getMapAsync(new TrackingMapReadyCallback(this, viewHolder));
        }
    }

    public static class ViewHolder implements IViewHolder {
        public final TouchCatcherCardView root;
        public final View mapContainer;
        public final TextView overlayText;
        public final TextView errorText;

        public ViewHolder(View itemView) {
            // The cell layout's root view must be a TouchCatcherCardView or this cast fails.
            this.root = (TouchCatcherCardView) itemView;
            this.mapContainer = itemView.findViewById(R.id.shipment_details_tracking_map);
            this.overlayText = (TextView) itemView.findViewById(R.id.shipment_details_tracking_map_overlay);
            this.errorText = (TextView) itemView.findViewById(R.id.shipment_details_tracking_error_overlay);
        }
    }
}
