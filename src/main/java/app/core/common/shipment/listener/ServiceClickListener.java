package app.core.common.shipment.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.BuildConfig;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * Opens the delivery services page of the shown shipment.
 */
public class ServiceClickListener implements View.OnClickListener {
    public final ShipmentDetailsDataFragment fragment;

    public ServiceClickListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    public static void openServices(Context context, ShipmentDetail shipment) {
        Uri uri = Uri.parse(BuildConfig.BASE_URL + "/services").buildUpon()
                .appendQueryParameter("piececode", shipment.getShipmentNumber()).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onClick(View view) {
        openServices(view.getContext(), ShipmentDetailsDataFragment.getShipmentDetail(fragment));
    }
}
