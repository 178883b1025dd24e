/*
 * Accepts first-mile barcode values by trying a fixed list of validators in order and mapping the
 * first one whose pattern and validity check both pass to a result. A return code maps to
 * ValidLabelFreeBoxFree, any other match maps to Valid, and no match maps to Invalid.
 */
package com.torvibex.its.lps.sdk.consumer.barcode

import app.lps.util.validateBarcode
import barcode.validation.BarcodeFormat
import barcode.validation.BarcodeValidator
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.BarCodeValidator.ValidationResult
import com.sytara.android.barcode.core.Barcode

class FirstMileBarCodeValidatorImpl : BarCodeValidator {

    /**
     * Order matters: firstOrNull stops at the first match, so a value accepted by
     * ReturnCodeValidator is reported as label-free even if a later validator would also accept
     * it.
     */
    private val validBarcodeTypes = listOf(
        BarcodeValidator.ReturnCodeValidator,
        BarcodeValidator.UpcAValidator,
        BarcodeValidator.ParcelIdValidator,
        BarcodeValidator.SsccValidator,
        BarcodeValidator.S10Validator
    )

    override val supportedBarcodeFormats: List<BarcodeFormat> = listOf(
        BarcodeFormat.ItfFormat, BarcodeFormat.Code39Format, BarcodeFormat.Code128Format
    )

    override fun isValidBarcode(barcode: Barcode) = validateBarcode(barcode)

    override fun isValidBarcodeValue(barcodeValue: String): ValidationResult {
        val validBarcode = validBarcodeTypes
            .firstOrNull { it.matchesPattern(barcodeValue) && it.isValid(barcodeValue) }

        return when (validBarcode) {
            null -> ValidationResult.Invalid(barcodeValue)
            BarcodeValidator.NullValidator -> ValidationResult.Invalid(barcodeValue)
            BarcodeValidator.ReturnCodeValidator -> ValidationResult.ValidLabelFreeBoxFree(barcodeValue)
            else -> ValidationResult.Valid(barcodeValue)
        }
    }

    override val name: String
        get() = NAME

    companion object {
        const val NAME = "FirstMileBarCodeValidator"
    }
}
