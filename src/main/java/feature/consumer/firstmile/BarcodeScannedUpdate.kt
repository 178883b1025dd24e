/*
 * Applies a barcode scan by copying the scanned barcode into Data, leaving every other field
 * unchanged.
 */
package feature.consumer.firstmile

import lib.barcode.BarcodeResult

class BarcodeScannedUpdate(private val result: BarcodeResult) : (ConsumerFirstMileViewModel.Data) -> ConsumerFirstMileViewModel.Data {
    override fun invoke(data: ConsumerFirstMileViewModel.Data) = data.copy(barcode = result.barcode)
}
