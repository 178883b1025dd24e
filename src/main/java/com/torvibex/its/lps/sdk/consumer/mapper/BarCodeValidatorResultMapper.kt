/*
 * Turns a barcode validation result into an entered shipment identifier, keeping the barcode value
 * and choosing the identifier subtype that matches the result subtype.
 */
package com.torvibex.its.lps.sdk.consumer.mapper

import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier
import com.sytara.android.barcode.core.BarCodeValidator

fun BarCodeValidator.ValidationResult.mapToEnteredShipmentIdentifier(): EnteredShipmentIdentifier {
    // There is no else branch, so any new result subtype needs its own mapping here.
    val enteredShipmentIdentifier = when (this) {
        is BarCodeValidator.ValidationResult.Invalid -> EnteredShipmentIdentifier.Invalid(barcodeValue)
        is BarCodeValidator.ValidationResult.Valid -> EnteredShipmentIdentifier.Default(barcodeValue)
        is BarCodeValidator.ValidationResult.ValidLabelFreeBoxFree -> EnteredShipmentIdentifier.ValidLabelFreeBoxFree(barcodeValue)
    }
    return enteredShipmentIdentifier
}
