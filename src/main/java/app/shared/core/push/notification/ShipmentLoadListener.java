package app.shared.core.push.notification;

import de.torvibex.packet.shipment.model.ShipmentDetail;

/**
 * Opens the shipment a push named once it is loaded.
 */
public class ShipmentLoadListener {
    public final PushNotificationHandler handler;
    public final String shipmentNumber;

    public ShipmentLoadListener(PushNotificationHandler handler, String shipmentNumber) {
        this.handler = handler;
        this.shipmentNumber = shipmentNumber;
    }

    public void onShipmentLoaded(ShipmentDetail shipment) {
        handler.shipments.showShipment(shipment);
    }
}
