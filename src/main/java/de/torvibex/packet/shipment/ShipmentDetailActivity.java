package de.torvibex.packet.shipment;

import android.os.Bundle;

import app.shared.core.BaseActivity;
import app.shared.core.shipment.ShipmentController;
import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

/**
 * Shows the selected shipment of the cache in a ShipmentDetailsDataFragment.
 */
public class ShipmentDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipment_detail_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.shipment_detail_container, new ShipmentDetailsDataFragment()).commit();
        }
    }

    public ShipmentDetail getShipment() {
        return ShipmentController.getInstance(this).cache.mSelectedShipment;
    }
}
