package internal.app.core.onfrank;

/**
 * The payments a franking cart can be paid with (PaymentCell shows the first, PayPal).
 */
public final class PaymentOptions {

    private PaymentOptions() {
    }

    public enum PaymentType {
        PAYPAL
    }
}
