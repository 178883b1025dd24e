package app.barcode.mapping

import io.gallero.sdk.barcode.GalleroBarcodeDetector

/**
 * Keeps the SDK instance and its detector together for callers.
 */
public class BarcodeScannerHolder(
    public val barcodeScannerSDK: io.gallero.sdk.d.a_2,
    public val barcodeDetector: GalleroBarcodeDetector
)
