/*
 * Defines a validator contract that checks either a scanned Barcode or a raw value and returns one
 * of three result kinds, each carrying the checked value, plus the formats and name it reports.
 */
package com.sytara.android.barcode.core

import barcode.validation.BarcodeFormat

interface BarCodeValidator {
    sealed class ValidationResult {
        abstract val barcodeValue: String

        data class Valid(override val barcodeValue: String) : ValidationResult()
        data class ValidLabelFreeBoxFree(override val barcodeValue: String) : ValidationResult()
        data class Invalid(override val barcodeValue: String) : ValidationResult()
    }

    val supportedBarcodeFormats: List<BarcodeFormat>
    val name: String

    fun isValidBarcode(barcode: Barcode): ValidationResult
    fun isValidBarcodeValue(value: String): ValidationResult
}
