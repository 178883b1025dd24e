package app.packet.core.payment;

import com.android.volley.Response;

import de.torvibex.packet.versenden.OnFrankCompleteBraintreePaymentActivity;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponseItem;

/**
 * The paid cart's shipments are added to the shipment list.
 */
public class PaymentCallback implements Response.Listener<OnFrankCartResponse> {
    public final OnFrankCompleteBraintreePaymentActivity activity;

    public PaymentCallback(OnFrankCompleteBraintreePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OnFrankCartResponse cart) {
        if (cart == null || !cart.isPaid() || !cart.hasLabelItems()) return;
        for (OnFrankCartResponseItem item : cart.getLabelItems()) {
            if (!item.isCancelled() && item.getShipmentNumber() != null) {
                OnFrankCompleteBraintreePaymentActivity.addShipment(activity, item.getShipmentNumber());
            }
        }
    }
}
