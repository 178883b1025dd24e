package app.shared.core.push.notification;

import android.app.Activity;
import android.content.Intent;

import app.shared.core.shipment.list.ShipmentsFragment;
import de.torvibex.packet.MainActivity;

/**
 * Carries out a push's extras on the main screen.
 */
public class PushNotificationHandler {

    public enum PushType {
        shipment, mtan, digiben, login;

        /**
         * Unknown keys count as shipment pushes.
         */
        public static PushType fromKey(String key) {
            for (PushType type : values()) if (type.name().equals(key)) return type;
            return shipment;
        }
    }

    public final Activity activity;
    public final ShipmentsFragment shipments;

    public PushNotificationHandler(MainActivity activity) {
        this.activity = activity;
        this.shipments = activity.shipmentsFragment;
    }

    public static void putBusinessId(Intent intent, String businessId) {
        intent.putExtra("type", PushType.digiben.name());
        intent.putExtra("digibenId", businessId);
    }
}
