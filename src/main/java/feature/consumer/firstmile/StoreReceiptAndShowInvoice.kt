/*
 * Stores the receipt, then clears deposit confirmation and shows Invoice; if storeReceipt throws,
 * neither step runs.
 */
package feature.consumer.firstmile

suspend fun ConsumerFirstMileViewModel.storeReceiptAndShowInvoice() {
    storeReceipt()
    update { it.copy(depositConfirmed = false) }
    show(ConsumerFirstMileViewModel.Screen.Invoice)
}
