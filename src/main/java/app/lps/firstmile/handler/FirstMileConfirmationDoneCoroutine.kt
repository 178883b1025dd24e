/*
 * Calls the holder's first-mile receipt hook once, passing a FirstMileReceipt built from the
 * tracking number, transaction id and count given at construction.
 */
package app.lps.firstmile.handler

import app.process.model.FirstMileReceipt
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class FirstMileConfirmationDoneCoroutine(
  private val scope: CoroutineScope,
  private val handler: FirstMileReceiptHookHolder,
  private val trackingNumber: String,
  private val transactionId: UUID,
  private val count: Int,
) {
  // Failures of the hook are swallowed.
  fun run() {
    runCatching {
      handler.firstMileReceiptHook.invoke(
        FirstMileReceipt(
          trackingNumber, transactionId, count
        )
      )
    }
  }
}
