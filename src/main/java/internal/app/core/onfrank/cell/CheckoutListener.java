package internal.app.core.onfrank.cell;

/**
 * The checkout screen behind the checkout cells: told when an input changed or a payment was
 * chosen, so it can enable its order button.
 */
public interface CheckoutListener {
    void onCheckoutInputChanged();

    void onPaymentSelected();
}
