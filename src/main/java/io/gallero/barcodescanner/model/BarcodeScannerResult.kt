/*
 * Holds the barcodes found in one scan and a success flag.
 */
package io.gallero.barcodescanner.model

data class BarcodeScannerResult(val detectedBarcodes: List<BarcodeItem>, val success: Boolean)
