/*
 * Carries a shopping cart id together with its payment date, which is kept as a plain String.
 */
package de.torvibex.packet.versenden.model;

public class ShoppingCartHistoryItem {
    public String shoppingCartId;
    public String paymentDate;

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }
}
