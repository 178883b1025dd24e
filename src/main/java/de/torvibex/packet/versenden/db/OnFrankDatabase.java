/*
 * Gives one shared holder of the shopping cart and history stores, created lazily on first get()
 * and reused afterwards.
 */
package de.torvibex.packet.versenden.db;

public class OnFrankDatabase {

	public static OnFrankDatabase singleton;

	public final ShoppingCartDao shoppingCartDao = new ShoppingCartDao();
	public final ShoppingCartHistoryDao shoppingCartHistoryDao = new ShoppingCartHistoryDao(this);

	public static OnFrankDatabase get() {
		if (singleton == null) {
			singleton = new OnFrankDatabase();
		}
		return singleton;
	}

	/**
	 * Clears only the shopping cart store; the history file is left as is.
	 */
	public void cleanDatabase() {
		get().getShoppingCartDao().cleanUpTable();
	}

	public ShoppingCartDao getShoppingCartDao() {
		return shoppingCartDao;
	}

	public ShoppingCartHistoryDao getShoppingCartHistoryDao() {
		return shoppingCartHistoryDao;
	}

}
