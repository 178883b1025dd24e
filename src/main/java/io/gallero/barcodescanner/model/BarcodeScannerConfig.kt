/*
 * Immutable scanner settings: the barcode types to detect, the engine mode, text-length and
 * quiet-zone limits, GS1 and MSI Plessey checksum options, check-digit stripping and low-power
 * mode.
 */
package io.gallero.barcodescanner.model

import io.gallero.barcodescanner.BarcodeScanner

data class BarcodeScannerConfig(
    val barcodeFormats: List<BarcodeType>,
    val coreEngineMode: BarcodeScanner.CoreEngineMode,
    val minimumTextLength: Int,
    val maximumTextLength: Int,
    val minimum1DQuietZoneSize: Int,
    val gs1DecodingEnabled: Boolean,
    val msiPlesseyChecksumAlgorithms: Int,
    val stripCheckDigits: Boolean,
    val lowPowerMode: Boolean
)
