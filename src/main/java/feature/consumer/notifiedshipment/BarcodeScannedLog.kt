/*
 * Produces a log line for a scanned barcode, using the result's string form.
 */
package feature.consumer.notifiedshipment

import lib.barcode.BarcodeResult

class BarcodeScannedLog(private val result: BarcodeResult) : () -> Any {
    override fun invoke() = "onBarcodeScanned $result"
}
