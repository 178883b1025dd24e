/*
 * Builds message text naming the scanned barcode result, rendered only when invoked.
 */
package feature.consumer.firstmile

import lib.barcode.BarcodeResult

class BarcodeScannedMessage(private val result: BarcodeResult) : () -> Any? {
    override fun invoke() = "onBarcodeScanned $result"
}
