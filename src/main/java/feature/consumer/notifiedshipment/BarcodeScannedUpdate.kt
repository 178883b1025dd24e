/*
 * Stores a scanned barcode's text as the state's scanned code, keeping every other field.
 */
package feature.consumer.notifiedshipment

import feature.consumer.notifiedshipment.ConsumerNotifiedShipmentViewModel.Data

import lib.barcode.BarcodeResult

class BarcodeScannedUpdate(private val result: BarcodeResult) : (Data) -> Data {
    override fun invoke(u: Data) = u.copy(scannedCode = result.barcode)
}
