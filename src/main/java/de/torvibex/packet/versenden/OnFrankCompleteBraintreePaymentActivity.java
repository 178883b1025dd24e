/*
 * Runs when the payment flow returns with a cart ID in the "cartId" extra, and sends the user back
 * to MainActivity. Without the extra, it tracks the error event and opens MainActivity with no
 * cart and false. With the extra, it tracks the success event, opens MainActivity with the cart
 * and true, and starts a shipment-number lookup for logged-out users. The activity always finishes
 * itself in onCreate, so it never stays on screen.
 */
package de.torvibex.packet.versenden;

import android.os.Bundle;

import lib.util.text.builder.TextFormatter;

import app.shared.core.BaseActivity;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.packet.core.shipments.ShipmentRepository;
import app.packet.core.payment.PaymentCallback;
import app.packet.core.payment.client.PaymentClient;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.restclient.model.ShipmentData;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

public class OnFrankCompleteBraintreePaymentActivity extends BaseActivity {
    public static final String TAG = OnFrankCompleteBraintreePaymentActivity.class.getSimpleName();
    public String cartId;

    public static void addShipment(OnFrankCompleteBraintreePaymentActivity activity, String shipmentNumber) {
        activity.addCartShipment(shipmentNumber);
    }

    /**
     * Stores the shipment number as a non-archived shipment with the default display name, passing
     * true to addShipment.
     */
    public final void addCartShipment(String shipmentNumber) {
        String message = "Shipment number of cart: " + shipmentNumber;
        ShipmentData shipmentData = new ShipmentData();
        shipmentData.archived = false;
        shipmentData.shipmentNumber = shipmentNumber;
        shipmentData.shipmentDisplayName = getString(R.string.shipmentDetail_shipmentNameDefaultText);
        ShipmentDetail shipmentDetail = new ShipmentDetail(shipmentData);
        ShipmentRepository.getInstance(this).shipmentManager.addShipment(shipmentDetail, true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() == null || getIntent().getStringExtra("cartId") == null) {
            Analytics.trackEvent(AnalyticsEvent.OF_CHECKOUT_SCREEN_PAY_PAL_ERROR, null);
            MainActivity.startWithCartId(this, null, false);
        } else {
            this.cartId = getIntent().getStringExtra("cartId");
            TextFormatter.newBuilder("PayPal returned with status: SUCCESS | shopping cart ID: ").append(this.cartId).toString();
            Analytics.trackEvent(AnalyticsEvent.OF_CHECKOUT_SCREEN_PAY_PAL, null);
            MainActivity.startWithCartId(this, this.cartId, true);
            if (!DHLApplication.instance.isLoggedIn()) {
                String cartId = this.cartId;
                // The PaymentCallback is given this activity, and the lookup may complete after
                // finish() below has already run.
                PaymentClient.getInstance(this).fetchShipmentNumber(cartId, new PaymentCallback(this));
            }
        }
        finish();
    }
}
