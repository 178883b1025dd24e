/*
 * Handles the deep link that comes back from a PayPal checkout. It reads the link's
 * scheme-specific part and its scid query parameter, records success or error with Analytics, and
 * passes the cart ID to MainActivity. It then finishes itself in every branch. Only on a
 * successful return with a user who is not logged in does it also ask the shared CartManager's
 * REST client to load that cart, with success and error handlers built around the same
 * CartManager. addShipment separately turns a cart's shipment number into a new shipment entry in
 * the ShipmentController's shipment manager.
 */
package de.torvibex.packet.versenden;

import android.os.Bundle;
import android.text.TextUtils;

import app.shared.core.BaseActivity;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import app.shared.core.shipment.ShipmentController;
import internal.app.core.onfrank.CartListener;
import internal.app.core.onfrank.cart.CartErrorHandler;
import internal.app.core.onfrank.cart.CartManager;
import internal.app.core.onfrank.cart.CartSuccessHandler;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.MainActivity;
import de.torvibex.packet.restclient.model.ShipmentData;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

public class OnFrankCompletePayPalPaymentActivity extends BaseActivity {
    public static final String TAG = "OnFrankCompletePayPalPaymentActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the intent and its data URI must exist; if either is missing, the error branch runs
        // with a null cart ID.
        if (this.getIntent() != null && this.getIntent().getData() != null) {
            String dataString = this.getIntent().getData().getSchemeSpecificPart();
            String scId = this.getIntent().getData().getQueryParameter("scid"); // will return scid parameter value
            // Success needs "return" anywhere in the scheme-specific part and a non-empty scid.
            // For example, a part containing "return" but no scid parameter takes the error
            // branch, and that null or empty scid is still handed to MainActivity.
            if (dataString != null && dataString.contains("return") && !TextUtils.isEmpty(scId)) {
                String statusMessage = "PayPal returned with status: SUCCESS | shopping cart ID: " + scId;

                Analytics.track(AnalyticsEvent.OF_CHECKOUT_SCREEN_PAY_PAL, null);

                MainActivity.startWithCartId(this, scId, true);

                // Only users who are not logged in have the cart loaded here; the outcome goes to
                // the success and error handlers rather than back to this method.
                if (!DHLApplication.instance.isLoggedIn()) {
                    CartManager cartManager = CartManager.getInstance(this);
                    CartListener cartListener = new CartListener(this);
                    cartManager.restClient.loadCart(scId, new CartSuccessHandler(cartManager, cartListener), new CartErrorHandler(cartManager));
                }
            } else {
                Analytics.track(AnalyticsEvent.OF_CHECKOUT_SCREEN_PAY_PAL_ERROR, null);
                MainActivity.startWithCartId(this, scId,false);
            }
        } else {
            Analytics.track(AnalyticsEvent.OF_CHECKOUT_SCREEN_PAY_PAL_ERROR, null);
            MainActivity.startWithCartId(this, null,false);
        }

        // Reached after all three branches, so the activity closes once it has forwarded to
        // MainActivity.
        this.finish();
    }

    /**
     * Registers the number as a non-archived shipment named with the default text from resources;
     * the true flag is passed unchanged to the shipment manager.
     */
    public final void addShipment(String cartShipmentNumber) {
        String shipmentMessage = "Shipment number of cart: " + cartShipmentNumber;

        ShipmentData addedShipmentData = new ShipmentData();
        addedShipmentData.archived = false;
        addedShipmentData.shipmentNumber = cartShipmentNumber;
        addedShipmentData.shipmentDisplayName = getString(R.string.shipmentDetail_shipmentNameDefaultText);

        ShipmentDetail sdi = new ShipmentDetail(addedShipmentData);
        ShipmentController.getInstance(this).shipmentManager.addShipment(sdi, true);
    }
}
