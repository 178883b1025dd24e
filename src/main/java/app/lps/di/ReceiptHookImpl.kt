/*
 * Turns each SDK receipt into an LpsReceipt and hands it to HookCallbacks.receiptCallback.
 */
package app.lps.di

import app.process.model.FirstMileReceipt
import com.torvibex.welrario.lps.sdk.consumer.FirstMileReceiptHook
import java.time.Instant
import java.util.UUID

class ReceiptHookImpl : FirstMileReceiptHook {
    override fun invoke(receipt: FirstMileReceipt) {
        // If no callback is set, the safe call skips the argument, so no receipt is built; id and
        // date are generated at forwarding time.
        HookCallbacks.receiptCallback?.invoke(
            LpsReceipt(
                id = UUID.randomUUID().toString(),
                date = Instant.now(),
                identcode = receipt.identcode,
                lockerShortId = "",
                lockerUUID = "${receipt.lockerUUID}"
            )
        )
    }
}
