/*
 * Keeps the whole receipt list as one JSON string under a single SecureStorage key, written with
 * Gson and read back through a TypeToken as List<Receipt>.
 */
package feature.consumer.receipt

import com.torvibex.lps.secure.SecureStorage
import com.google.gson.Gson

import com.google.gson.reflect.TypeToken as a_2

import q0.q.l

class ReceiptDao(
    private val secureStorage: SecureStorage,
    private val gson: Gson
) {
    /**
     * When nothing is stored under the key, returns l.a instead of parsing.
     */
    fun getAll(): List<Receipt> =
        secureStorage.read(RECEIPTS_JSON_STORAGE_KEY)?.let {
            gson.fromJson<List<Receipt>>(it, object : a_2<List<Receipt>>() {}.type)
        } ?: l.a

    fun insertOrReplace(receipts: List<Receipt>) {
        // An empty list deletes the key rather than writing an empty JSON array, so a later getAll
        // takes its fallback branch.
        if (receipts.isEmpty()) {
            removeAll()
        } else {
            secureStorage.write(RECEIPTS_JSON_STORAGE_KEY, gson.toJson(receipts))
        }
    }

    fun removeAll() {
        secureStorage.remove(RECEIPTS_JSON_STORAGE_KEY)
    }

    companion object {
        private const val RECEIPTS_JSON_STORAGE_KEY = "RECEIPTS_JSON_STORAGE_KEY"
    }
}
