/*
 * Pairs the io.gallero.sdk.d.a instance with its detector, as BarcodeHolderFactory builds them.
 */
package app.barcode.mapping

import io.gallero.sdk.barcode.GalleroBarcodeDetector

public class BarcodeScannerHolder(
    public val barcodeScannerSDK: io.gallero.sdk.d.a,
    public val barcodeDetector: GalleroBarcodeDetector
)
