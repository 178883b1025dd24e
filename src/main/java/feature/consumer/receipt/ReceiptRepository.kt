/*
 * Wraps the receipt DAO so reads and writes run on the given dispatcher, IO by default; adding a
 * receipt loads the full stored list and writes it back with the new receipt appended.
 */
package feature.consumer.receipt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptRepository(
    private val dao: ReceiptDao,
    private val io: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Runs as read-then-write over the whole list, so one insert costs a full load plus an
     * insertOrReplace of every receipt.
     */
    suspend fun addReceipt(receipt: Receipt) = withContext(io) {
        val receipts = loadReceipts()
        saveReceipts(receipts + receipt)
    }

    suspend fun loadReceipts() = withContext(io) {
        dao.getAll()
    }

    suspend fun removeAll() = dao.removeAll()

    suspend fun saveReceipts(receipts: List<Receipt>) = withContext(io) {
        dao.insertOrReplace(receipts)
    }
}
