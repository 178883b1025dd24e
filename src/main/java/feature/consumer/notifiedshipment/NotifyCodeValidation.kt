/*
 * Gives three checks of a BarcodeResult, from accepting everything to requiring an Interleaved2of5
 * Notification code.
 */
package feature.consumer.notifiedshipment

import j0.a.a.a.e.d

import lib.barcode.BarcodeResult
import lib.barcode.BarcodeType
import lib.barcode.validBarcodeType

fun validateNone(it: BarcodeResult) = true

/**
 * A null barcode fails; "AB123" fails with five characters, "AB1234" passes.
 */
fun validateBasic(it: BarcodeResult) = it.barcode?.let { barcode -> barcode.length > 5 && "^[a-zA-Z0-9]+$".toRegex().matches(barcode) } ?: false

fun validateFull(it: BarcodeResult): Boolean {
    val interleaved2of5 = it as? BarcodeResult.Interleaved2of5 ?: return false
    val barCodeType = validBarcodeType(interleaved2of5.barcode)
    d.G0 { "fullValidation $barCodeType $it" }
    return barCodeType == BarcodeType.Notification
}
