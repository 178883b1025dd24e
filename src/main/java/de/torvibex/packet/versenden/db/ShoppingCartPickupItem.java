/*
 * Holds one pickup booked with a cart. The response constructor fills it; loadCartItem later
 * matches stored pickups by cartID, and deleteAllProductsFromCart removes them by itemId.
 */
package de.torvibex.packet.versenden.db;

import common.app.base.network.format.PickupDateConverter;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponsePickup;
import de.torvibex.paket.R;

import java.util.Date;

public class ShoppingCartPickupItem {
	public int id;
	public String cartID;
	public int itemId;
	public String productCode;
	public String productName;
	public Date pickupDate;

	// empty constructor for gson
	public ShoppingCartPickupItem() {
	}

	public ShoppingCartPickupItem(String cartId, OnFrankCartResponsePickup pickupResponseItem) {
		this.cartID = cartId;
		itemId = pickupResponseItem.itemId;
		productCode = pickupResponseItem.productCode;
		//-- set default name, when displayName is null
		productName = pickupResponseItem.displayName;
		// Keeps productName non-null, which equals relies on when it calls productName.equals.
		if (productName == null) {
			final String noProductName = DHLApplication.instance.getString(R.string.on_frank_pickup_unknown_displayName);
			productName = noProductName;
		}
		// -- convert the pickup date into a Date
		pickupDate = PickupDateConverter.convert(pickupResponseItem.pickupDate);
	}

	/**
	 * Two pickups count as equal when cart id and display name match; itemId and date are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof ShoppingCartPickupItem) {
			ShoppingCartPickupItem pickupItem = (ShoppingCartPickupItem) o;
			return pickupItem.cartID.equals(cartID) && pickupItem.productName.equals(productName);

		}
		return false;
	}

	@Override
	public int hashCode() {
		// Returns the same value for every instance, which keeps it consistent with equals
		// whatever fields equals compares.
		return 1;
	}
}
