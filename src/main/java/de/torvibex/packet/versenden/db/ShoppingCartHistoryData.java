package de.torvibex.packet.versenden.db;

import java.util.Date;

/**
 * This class is persisted as JSON, so the attribute names are part of the stored format.
 */
public class ShoppingCartHistoryData {

	public static final String DATE = "date";

	public Date date;
	public Date legacyDate; // older stored value, moved to date by getDate()

	public String cartid;
	public String legacyCartId; // older stored value, moved to cartid by getCartId()

	/**
	 * Reading moves the legacy value into cartid and clears it, so the next store writes only the
	 * new field. getDate works the same way.
	 */
	public String getCartId() {
		if(this.cartid == null && this.legacyCartId != null) {
			this.cartid = this.legacyCartId;
			this.legacyCartId = null;
		}
		return this.cartid;
	}

	public Date getDate() {
		if (this.date == null && this.legacyDate != null) {
			this.date = this.legacyDate;
			this.legacyDate = null;
		}
		return this.date;
	}

	public void setCartid(String cartid) {
		this.cartid = cartid;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
