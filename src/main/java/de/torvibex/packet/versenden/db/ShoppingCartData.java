package de.torvibex.packet.versenden.db;

import de.torvibex.packet.versenden.model.rest.OnFrankCartResponseItem;

/**
 * this class stores the data of a shopping cart product.
 * It is stored as JSON, so the attribute names are part of the stored format.
 */
public class ShoppingCartData {

	public int itemId;
	public String productId;
	public String recipient;
	public String qr;
	public String productName;
	public String label;
	public String cartId = null;
	public boolean isCancelled = false;

	// empty constructor needed by Gson
	public ShoppingCartData() {
	}

	public ShoppingCartData(OnFrankCartResponseItem product, String cartId) {
		this.itemId = product.getItemId();
		// Cart "C1" with item 7 gives product id "C17", name "Produkt 7" and label
		// "label_C17.pdf".
		this.productId = cartId + itemId;
		this.recipient = product.getRecipient();
		this.productName = "Produkt " + itemId;
		this.cartId = cartId;
		this.isCancelled = product.isCancelled();
		this.label = "label_" + productId + ".pdf";

	}


}
