package app.core.client.shipping.checkout;

import java.text.NumberFormat;
import java.util.Locale;

import de.torvibex.packet.versenden.model.OnFrankProductServices;

/**
 * A product in the franking cart: the product with its chosen services, its cart id and VAT.
 */
public class ProductModel {
    public final OnFrankProductServices product;
    public final String productId;
    public final double vat;

    public ProductModel(OnFrankProductServices product, String productId) {
        this.product = product;
        this.productId = productId;
        this.vat = product.getSelectedVat();
    }

    /**
     * The full price with the chosen services.
     */
    public double getPrice() {
        return product.getSelectedFullPrice();
    }

    /**
     * A price in euros as the app shows it, e.g. 4.5 gives "4,50 €".
     */
    public static String formatPrice(double price) {
        return NumberFormat.getCurrencyInstance(Locale.GERMANY).format(price);
    }
}
