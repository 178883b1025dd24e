package de.torvibex.packet.versenden.db;

import android.content.Context;
import android.text.TextUtils;

import app.shared.core.analytics.Analytics;
import common.app.base.json.GsonFactory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The dao class, which combines all storage operations for the shopping cart history.
 */
public class ShoppingCartHistoryDao {

	public static final String SHOPPING_CART_HISTORY_FILE_NAME = "ShoppingCartHistory";
	public static final String TAG = ShoppingCartHistoryDao.class.getSimpleName();

	public final OnFrankDatabase onFrankDatabase;
	public final CryptHelper cryptHelper;
	public Context context;
	public final Gson gson;

	/**
	 * This receives the database so that deleting old carts can reach its ShoppingCartDao.
	 */
	public ShoppingCartHistoryDao(OnFrankDatabase onFrankDatabase) {
		DHLApplication application = DHLApplication.instance;
		this.onFrankDatabase = onFrankDatabase;
		this.cryptHelper = application.getCryptHelper();
		this.context = application.getApplicationContext();
		GsonFactory gsonFactory = new GsonFactory();
		this.gson = gsonFactory.gson;
	}

	/**
	 * deletes the shopping carts, which exist only in the old {@code oldList} list.
	 * Stops at the first old entry without a cart id.
	 * @param oldList The old shopping cart list
	 * @param newList The new shopping cart list
	 */
	private void deleteOldCartEntries(List<ShoppingCartHistoryData> oldList, List<ShoppingCartHistoryData> newList) {
		for (ShoppingCartHistoryData oldShoppingCartHistory : oldList) {
			boolean exists = false;

			String oldCartId = oldShoppingCartHistory.getCartId();
			if (oldCartId == null) {
				break;
			}

			for (ShoppingCartHistoryData shoppingCartHistory : newList) {
				// The loop keeps going after a match; only the flag is used.
				if (oldCartId.contentEquals(shoppingCartHistory.getCartId())) {
					exists = true;
				}
			}

			if (!exists) {
				// Only the cart's stored products and pickup are deleted here; the history file
				// has already been rewritten by the caller.
				onFrankDatabase.getShoppingCartDao().deleteAllProductsFromCart(oldCartId);
			}
		}
	}

	/**
	 * check whether the shopping cart {@code shoppingCartHistoryData} already exists in the shopping cart history
	 * @param shoppingCartHistoryData The shopping cart, which should be checked
	 * @param shoppingCartHistoryList A list of shopping cart history
	 * @return True, if the {@code shoppingCartHistoryData} already exists in the {@code shoppingCartHistoryList}
	 */
	private boolean itemExistsInList(final ShoppingCartHistoryData shoppingCartHistoryData,
	                                 final List<ShoppingCartHistoryData> shoppingCartHistoryList) {

		for (ShoppingCartHistoryData history : shoppingCartHistoryList) {
			// Null entries and entries without a cart id are skipped, so they never count as a
			// match.
			if (shoppingCartHistoryData != null && history != null && history.getCartId() != null) {
				if (history.getCartId().contentEquals(shoppingCartHistoryData.getCartId())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Clears the whole shopping cart history
	 */
	public void clearShoppingCartHistory() {
		cryptHelper.removeStoredFile(context, SHOPPING_CART_HISTORY_FILE_NAME);
	}

	/**
	 * Reads the stored shopping cart history
	 *
	 * @return A shopping cart history list
	 */
	public List<ShoppingCartHistoryData> getShoppingCartHistory() {
		try {
			String loadFullStream = cryptHelper.loadAndDecryptFromFile(context, SHOPPING_CART_HISTORY_FILE_NAME);
			Type listType = new TypeToken<List<ShoppingCartHistoryData>>() {}.getType();
			// TextUtils.isEmpty treats both null and "" as no stored history.
			if (!TextUtils.isEmpty(loadFullStream)) {
				return gson.fromJson(loadFullStream, listType);
			}
		} catch (IOException | JsonParseException ex) {
			Analytics.logException(ex);
		}
		return new ArrayList<>();
	}

	/**
	 * Insert the new shoppingCartHistoryData at the top of the shopping cart history
	 * @param shoppingCartHistoryData An new shopping cart item
	 */
	public void insert(ShoppingCartHistoryData shoppingCartHistoryData) {
		List<ShoppingCartHistoryData> downloadListResponse = getShoppingCartHistory();
		// A cart id already in the history is not added again, and the existing entry keeps its
		// position.
		if (!itemExistsInList(shoppingCartHistoryData, downloadListResponse)) {
			// New entries go first, so the list is newest first.
			downloadListResponse.add(0, shoppingCartHistoryData);
			store(downloadListResponse);
		}
	}

	/**
	 * replace the old shopping cart list with the new one and delete the rest
	 * @param cartList The shopping cart list, which should be active stored
	 */
	public void replaceListWithNew(List<ShoppingCartHistoryData> cartList) {
		// The old list must be read before the write, because it is needed to find carts missing
		// from the new list.
		List<ShoppingCartHistoryData> oldList = getShoppingCartHistory();
		store(cartList);
		if (oldList != null) {
			deleteOldCartEntries(oldList, cartList);
		}
	}

	/**
	 * A failed write is only logged and the caller is not told.
	 */
	public void store(List<ShoppingCartHistoryData> downloadHistory) {
		String json = gson.toJson(downloadHistory);
		try {
			cryptHelper.storeEncryptedToFile(context, json, SHOPPING_CART_HISTORY_FILE_NAME);
		} catch (IOException ex) {
			Analytics.logException(ex);
		}
	}

}
