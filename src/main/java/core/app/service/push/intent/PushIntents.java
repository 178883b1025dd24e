package core.app.service.push.intent;

import android.content.Intent;

import app.shared.core.push.notification.PushNotificationHandler;

/**
 * The extras a push notification hands the main screen (read by MainActivity.handlePushExtras).
 */
public final class PushIntents {

    private PushIntents() {
    }

    public enum PushType {
        shipment, mtan, digiben, login;

        /**
         * Unknown or missing values count as shipment pushes.
         */
        public static PushType fromValue(String value) {
            for (PushType type : values()) if (type.name().equals(value)) return type;
            return shipment;
        }
    }

    public static void putBusinessId(Intent intent, String businessId) {
        PushNotificationHandler.putBusinessId(intent, businessId);
    }

    public static void putShipmentIds(Intent intent, String[] shipmentIds) {
        intent.putExtra("type", PushType.shipment.name());
        intent.putExtra("shipmentIds", shipmentIds);
        if (shipmentIds.length > 0) intent.putExtra("shipmentId", shipmentIds[0].trim());
    }
}
