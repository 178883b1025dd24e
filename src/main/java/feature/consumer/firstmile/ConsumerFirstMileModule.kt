/*
 * Gives outside code its entry into the first-mile flow. It holds process-wide state that the
 * screens read. launch starts ConsumerFirstMileActivity, and isPartOfFlow checks whether a given
 * activity is that one. The two nullable hooks live in this object, so any screen can check them
 * without being passed anything.
 */
package feature.consumer.firstmile

import android.app.Activity
import android.content.Intent

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.locker.access.ConsumerLockerAccess

import feature.consumer.receipt.Receipt
import feature.consumer.receipt.ReceiptRepository

import lib.barcode.BarcodeResult

import org.koin.dsl.module

object ConsumerFirstMileModule {
    /**
     * Each constant carries a predicate over a BarcodeResult. The only one here is Full, backed by
     * validateFull.
     */
    enum class IdcValidation(internal val validate: (BarcodeResult) -> Boolean) {
        Full(::validateFull),
    }

    /**
     * The receipt screen uses whether this is null to pick between its SDK and default info text.
     */
    var receiptSdkHook: ((Receipt) -> Unit)? = null
    var receiptCompleteHook: ((Boolean) -> Unit)? = null

    fun init(
        consumerClient: LpsApiConsumer,
        lockerAccess: ConsumerLockerAccess,
        receiptRepository: ReceiptRepository
    ) = module(override = true) {}

    fun launch(context: Activity) {
        context.startActivity(Intent(context, ConsumerFirstMileActivity::class.java))
    }

    fun isPartOfFlow(it: Activity): Boolean = it is ConsumerFirstMileActivity
}
