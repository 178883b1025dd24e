package app.packet.core.shipments;

import android.content.Context;

import app.shared.core.shipment.ShipmentController;

/**
 * The shipment store under the name the payment screens use.
 */
public final class ShipmentRepository {

    private ShipmentRepository() {
    }

    public static ShipmentController getInstance(Context context) {
        return ShipmentController.getInstance(context);
    }
}
