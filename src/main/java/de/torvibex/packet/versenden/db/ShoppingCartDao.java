package de.torvibex.packet.versenden.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.shared.core.analytics.Analytics;
import common.app.base.json.GsonFactory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponse;
import de.torvibex.packet.versenden.model.rest.OnFrankCartResponseItem;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps cart products and pickups as encrypted JSON lists in two files. QR images are stored as
 * separate encrypted files, one per product.
 */
public class ShoppingCartDao {

	public static final String SHOPPING_CART_FILE_NAME = "ShoppingCart";
	public static final String SHOPPING_CART_PICKUP_FILE_NAME = "ShoppingCartPickup";
	public static final String TAG = ShoppingCartDao.class.getSimpleName();

	public final CryptHelper cryptHelper;
	public final Context context;
	public final Gson gson;

	/**
	 * DHLApplication.instance must already be set when this is constructed.
	 */
	public ShoppingCartDao() {
		DHLApplication application = DHLApplication.instance;
		this.cryptHelper = application.getCryptHelper();
		this.context = application.getApplicationContext();
		GsonFactory gsonFactory = new GsonFactory();
		this.gson = gsonFactory.gson;
	}

	/**
	 * deletes the file with the given file name from the app's files directory
	 *
	 * @param fileName The file to delete
	 */
	private void deleteFile(String fileName) {
		if (fileName == null) {
			return;
		}
		File filesDir = context.getFilesDir();
		File file = new File(filesDir, fileName);
		// Only a file that exists is deleted, so a missing file is not an error.
		if (file.exists()) {
			context.deleteFile(fileName);
		}
	}

	/**
	 * returns the file with the given name in the app's files directory
	 *
	 * @param fileName The file name
	 * @return a file
	 */
	private File getFile(String fileName) {
		File filesDir = context.getFilesDir();
		return new File(filesDir, fileName);
	}

	/**
	 * returns the file name for a qr code file
	 *
	 * @param productId A product id
	 * @return A file name
	 */
	private String getQrFile(String productId) {
		// For example, product id "C17" gives "qr_C17.png".
		return "qr_" + productId + ".png";
	}

	/**
	 * reads shopping cart data as a list of {@link ShoppingCartData} from the encrypted storage
	 *
	 * @return A List of shopping cart data
	 */
	private List<ShoppingCartData> getShoppingCartData() {
		try {
			String loadFullStream = cryptHelper.loadAndDecryptFromFile(context, SHOPPING_CART_FILE_NAME);
			Type listType = new TypeToken<List<ShoppingCartData>>() {
			}.getType();
			// A missing or empty file yields an empty list. So does a read or parse failure, which
			// is only logged.
			if (loadFullStream != null && !loadFullStream.isEmpty()) {
				return gson.fromJson(loadFullStream, listType);
			}
		} catch (IOException | JsonParseException ex) {
			Analytics.logException(ex);
		}
		return new ArrayList<>();
	}

	/**
	 * reads a list of the pickup items saved in 'ShoppingCartPickup' file. If no file exists, an
	 * empty list is returned
	 *
	 * @return A List of the shopping cart items, which have pickup.
	 */
	private List<ShoppingCartPickupItem> getShoppingCartPickupItem() {
		try {
			String loadFullStream = cryptHelper.loadAndDecryptFromFile(context, SHOPPING_CART_PICKUP_FILE_NAME);
			Type listType = new TypeToken<List<ShoppingCartPickupItem>>() {
			}.getType();
			if (loadFullStream != null && !loadFullStream.isEmpty()) {
				return gson.fromJson(loadFullStream, listType);
			}
		} catch (IOException | JsonParseException ex) {
			Analytics.logException(ex);
		}
		return new ArrayList<>();
	}

	/**
	 * removes a product from existing products list if it already exists
	 *
	 * @param existingProducts A list of products, which may already contain the {@code productId}
	 * @param productId        A product id
	 * @return An updated {@code existingProducts} list
	 */
	private List<ShoppingCartData> removeIfAlreadyExists(List<ShoppingCartData> existingProducts, String productId) {
		// Only the first match is removed. The loop breaks right away because removing during a
		// for-each and continuing would throw ConcurrentModificationException.
		for (ShoppingCartData product : existingProducts) {
			if (productId.equals(product.productId)) {
				existingProducts.remove(product);
				break;
			}
		}
		return existingProducts;
	}

	/**
	 * stores the product qr code bytes in storage. A qr code byte sequence is decoded from
	 * {@code rawQrCode}
	 *
	 * @param product  A product
	 * @param rawQrCode A raw qr code, from which the byte sequence is decoded
	 * @throws IOException in case of a storing error
	 */
	private void saveQrCode(ShoppingCartData product, String rawQrCode) throws IOException {
		final String productQrCodeFileName = getQrFile(product.productId);
		// The file name is set on the product before the write, so it stays set even if the store
		// fails.
		product.qr = productQrCodeFileName;
		byte[] imgBytes = Base64.decode(rawQrCode, Base64.DEFAULT);
		cryptHelper.storeByteEncryptedToFile(imgBytes, productQrCodeFileName);
	}

	/**
	 * stores the shopping cart data {@code shoppingCartData} to the encrypted storage
	 *
	 * @param shoppingCartData A list of shopping cart data to be stored
	 */
	private void storeShoppingCartData(List<ShoppingCartData> shoppingCartData) {
		// A failed write is only logged and the caller is not told.
		String json = gson.toJson(shoppingCartData);
		try {
			cryptHelper.storeEncryptedToFile(context, json, SHOPPING_CART_FILE_NAME);
		} catch (IOException ex) {
			Analytics.logException(ex);
		}
	}

	/**
	 * stores the list of shopping cart pickup items {@code shoppingCartPickupData} to the encrypted storage
	 *
	 * @param shoppingCartPickupData A list of shopping cart pickup items to be stored
	 */
	private void storeShoppingCartPickupItem(List<ShoppingCartPickupItem> shoppingCartPickupData) {
		String json = gson.toJson(shoppingCartPickupData);
		try {
			cryptHelper.storeEncryptedToFile(context, json, SHOPPING_CART_PICKUP_FILE_NAME);
		} catch (IOException ex) {
			Analytics.logException(ex);
		}
	}

	/**
	 * cleans up the whole shopping cart storage. All stored products are removed from the storage
	 */
	public void cleanUpTable() {
		//delete all files that may have been created for the stored products
		List<ShoppingCartData> allShoppingCartData = getShoppingCartData();
		// Each call clears a whole cart. For a cart with several products, the later calls find
		// nothing stored and return.
		for (ShoppingCartData shoppingCart : allShoppingCartData) {
			deleteAllProductsFromCart(shoppingCart.cartId);
		}
		// Removing both files afterwards also drops pickups whose cart had no products.
		cryptHelper.removeStoredFile(context, SHOPPING_CART_FILE_NAME);
		cryptHelper.removeStoredFile(context, SHOPPING_CART_PICKUP_FILE_NAME);
	}

	/**
	 * Delete all products stored in cart with the given {@code cartId} from storage
	 *
	 * @param cartId A cart id
	 */
	public void deleteAllProductsFromCart(String cartId) {
		// With an empty refreshed set, the label file of every product in the cart is deleted too.
		deleteAllProductsFromCart(cartId, new TreeSet<Integer>());
	}

	/**
	 * get the stored qr bytearray for a product. The array will be decrypted.
	 *
	 * @param product  A product
	 * @return A qr bytearray
	 * @throws IOException in case the qr file cannot be found or read
	 */
	@Deprecated
	public byte[] getQr(ShoppingCartData product) throws IOException {
		return cryptHelper.loadByteDecryptFromFile(product.qr);
	}

	/**
	 * insert all items from {@code cartResponse} into the stored shopping cart, identified by
	 * {@code cartId}
	 *
	 * @param cartResponse A cart response from server
	 * @param cartId       A cart id
	 * @return A stored shopping cart
	 */
	public ShoppingCartItem insertShoppingCart(OnFrankCartResponse cartResponse, String cartId) {
		ShoppingCartItem shoppingCartItem = new ShoppingCartItem();
		List<OnFrankCartResponseItem> labelItems = cartResponse.getLabelItems();
		if (labelItems != null) {
			// Item ids present in the new response. Their label files survive the cleanup below.
			Set<Integer> refreshedProductsIds = new TreeSet<>();
			for (OnFrankCartResponseItem item : labelItems) {
				refreshedProductsIds.add(item.getItemId());
			}
			// The cart's old products, and its old pickup, are removed before the new ones are
			// inserted, so the stored products mirror the response.
			deleteAllProductsFromCart(cartId, refreshedProductsIds);
			for (OnFrankCartResponseItem labelItem : labelItems) {
				// Each insert reads and rewrites the whole products file.
				shoppingCartItem.products.add(insertShoppingCart(labelItem, cartId));
			}
		}
		// An earlier pickup of this cart is removed above only when the response contains label
		// items.
		if (cartResponse.hasPickup()) {
			shoppingCartItem.pickupItem = new ShoppingCartPickupItem(cartId, cartResponse.getPickup());
			List<ShoppingCartPickupItem> shoppingCartPickupItemList = getShoppingCartPickupItem();
			shoppingCartPickupItemList.add(shoppingCartItem.pickupItem);
			storeShoppingCartPickupItem(shoppingCartPickupItemList);
		}

		return shoppingCartItem;
	}

	/**
	 * insert a single product to the stored shopping cart, identified by {@code cartId}
	 *
	 * @param labelItemResponse A product to be inserted/updated
	 * @param cartId            A cart id
	 * @return A inserted shopping cart product
	 */
	private ShoppingCartData insertShoppingCart(OnFrankCartResponseItem labelItemResponse, String cartId) {
		ShoppingCartData product = new ShoppingCartData(labelItemResponse, cartId);
		// A product without a QR code keeps qr null, and loadQrBitmap rejects such a product.
		if (labelItemResponse.getQr() != null) {
			try {
				saveQrCode(product, labelItemResponse.getQr());
			} catch (IOException e) {
				// a failed qr code store is ignored, the product is stored anyway
			}
		}
		List<ShoppingCartData> existingProducts = getShoppingCartData();
		// A stored product with the same product id is replaced. The new entry goes to the end of
		// the list.
		removeIfAlreadyExists(existingProducts, product.productId);
		existingProducts.add(product);
		storeShoppingCartData(existingProducts);
		return product;
	}

	/**
	 * reads the cart item by a given {@code cartId}. If more products with the same cart id exist,
	 * all are taken into one {@link ShoppingCartItem}
	 *
	 * @param cartId A cart id
	 * @return A shopping cart item, identified with cart id, or null if nothing is stored for it
	 */
	public ShoppingCartItem loadCartItem(String cartId) {
		if (cartId == null) {
			return null;
		}

		ShoppingCartItem loadedCart = new ShoppingCartItem();
		List<ShoppingCartData> shoppingCart = getShoppingCartData();
		int obj = 0;
		while (obj < shoppingCart.size()) {
			if (cartId.equals(shoppingCart.get(obj).cartId)) {
				loadedCart.products.add(shoppingCart.get(obj));
			}
			++obj;
		}
		List<ShoppingCartPickupItem> shoppingCartPickupItemList = getShoppingCartPickupItem();
		obj = 0;
		while (obj < shoppingCartPickupItemList.size()) {
			// If several pickups share the cart id, the last one in the file wins.
			if (cartId.equals(shoppingCartPickupItemList.get(obj).cartID)) {
				loadedCart.pickupItem = shoppingCartPickupItemList.get(obj);
			}
			++obj;
		}
		// Null, not an empty item, means that nothing is stored for this cart.
		if (loadedCart.products.isEmpty() && !loadedCart.hasPickup()) {
			return null;
		}
		return loadedCart;
	}

	/**
	 * retrieve a shopping cart product from the storage by the given product id {@code productId}
	 *
	 * @param productId A product id
	 * @return the loaded {@link ShoppingCartData} or null if it does not exist
	 */
	public ShoppingCartData loadProduct(String productId) {
		List<ShoppingCartData> shoppingCart = getShoppingCartData();
		if (productId != null) {
			for (int loadedProductIndex = 0; loadedProductIndex < shoppingCart.size(); loadedProductIndex++) {
				if (productId.equals(shoppingCart.get(loadedProductIndex).productId)) {
					return shoppingCart.get(loadedProductIndex);
				}
			}
		}
		return null;
	}

	/**
	 * The file name is rebuilt from the product id; qr is only checked for null. BitmapFactory
	 * returns null for bytes it cannot decode.
	 */
	public Bitmap loadQrBitmap(ShoppingCartData product) throws IOException {
		if (product.qr == null) {
			throw new IOException("Product do not contain a qr code!");
		}
		String productQrCodeFileName = getQrFile(product.productId);
		byte[] imgBytes = cryptHelper.loadByteDecryptFromFile(productQrCodeFileName);
		return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
	}

	/**
	 * Removes one cart's files and stored entries, keeping the labels of products whose item id is
	 * in refreshedItems. A null or unknown cart id does nothing.
	 */
	private void deleteAllProductsFromCart(String cartId, Set<Integer> refreshedItems) {
		if (cartId == null) {
			return;
		}

		ShoppingCartItem oldItem = loadCartItem(cartId);
		if (oldItem == null) {
			return;
		}

		// labels of refreshed items are kept, qr codes are always deleted
		List<ShoppingCartData> oldItemProducts = oldItem.products;
		if (oldItemProducts != null) {
			for (ShoppingCartData product : oldItemProducts) {
				// deleteFile ignores a null name, so products without a QR code pass here.
				deleteFile(product.qr);
				if (!refreshedItems.contains(product.itemId)) {
					deleteFile(product.label);
				}
			}
		}

		List<ShoppingCartData> storedProducts = getShoppingCartData();
		int obj = 0;
		// The index only advances when nothing is removed, so neighbouring matches are not
		// skipped.
		while (obj < storedProducts.size()) {
			if (cartId.equals(storedProducts.get(obj).cartId)) {
				storedProducts.remove(obj);
			} else {
				++obj;
			}
		}
		storeShoppingCartData(storedProducts);
		List<ShoppingCartPickupItem> storedPickups = getShoppingCartPickupItem();
		if (oldItem.pickupItem != null) {
			obj = 0;
			while (obj < storedPickups.size()) {
				// Pickups are matched by item id, so every stored pickup with that item id is
				// removed.
				if (storedPickups.get(obj).itemId == oldItem.pickupItem.itemId) {
					storedPickups.remove(obj);
				} else {
					++obj;
				}
			}
			storeShoppingCartPickupItem(storedPickups);
		}
	}
}
