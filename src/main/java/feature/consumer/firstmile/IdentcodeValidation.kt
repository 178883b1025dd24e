/*
 * Accepts a scan result only when its barcode exists and its detected type isn't Invalid, logging
 * the type before checking.
 */
package feature.consumer.firstmile

import j0.a.a.a.e.d

import lib.barcode.BarcodeResult
import lib.barcode.BarcodeType
import lib.barcode.validBarcodeType

fun validateFull(result: BarcodeResult): Boolean {
    return result.barcode?.let { barcode ->
        barcode.validBarcodeType()
            .also { d.G0 { "barCodeType $it $result" } }
            .run { this != BarcodeType.Invalid }
    } ?: false
}
