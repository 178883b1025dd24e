package de.torvibex.packet.versenden.db;

import java.util.ArrayList;
import java.util.List;

/**
 * this class combines all shopping cart products into one item
 */
public class ShoppingCartItem {
	/**
	 * An empty list with no pickup is what loadCartItem reports as nothing stored.
	 */
	public List<ShoppingCartData> products = new ArrayList<>();
	public ShoppingCartPickupItem pickupItem = null;

	public boolean hasPickup() {
		return pickupItem != null;
	}
}
