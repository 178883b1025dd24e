package internal.app.core.onfrank;

import de.torvibex.packet.versenden.OnFrankCompletePayPalPaymentActivity;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponseItem;

/**
 * A paid cart's shipments are added to the shipment list.
 */
public class CartListener {
    public final OnFrankCompletePayPalPaymentActivity activity;

    public CartListener(OnFrankCompletePayPalPaymentActivity activity) {
        this.activity = activity;
    }

    public void onCartLoaded(OnFrankCartResponse cart) {
        if (!cart.isPaid() || !cart.hasLabelItems()) return;
        for (OnFrankCartResponseItem item : cart.getLabelItems()) {
            if (!item.isCancelled() && item.getShipmentNumber() != null) activity.addShipment(item.getShipmentNumber());
        }
    }
}
