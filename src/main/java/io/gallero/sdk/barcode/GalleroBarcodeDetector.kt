/*
 * Declares the barcode detector contract. Its config can be replaced whole or edited in place, and
 * each detect method takes one image encoding plus its orientation and returns a nullable
 * BarcodeScanningResult. BarcodeDetectorFrameHandler calls the NV21 overloads, using the
 * finderRect one only when the frame has a finder rect.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.detect.config.BarcodeScannerConfig
import io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder

interface GalleroBarcodeDetector {

    /**
     * Enable/disable the barcode scan feature of this detector instance.
     */
    fun enableBarcodeScan(barcodeScanEnabled: Boolean)

    fun setConfig(config: BarcodeScannerConfig)

    /**
     * Takes a lambda with the builder as receiver, so callers change single settings instead of
     * building a full config.
     */
    fun modifyConfig(mutatingFunc: BarcodeScannerConfigBuilder.() -> Unit)

    fun detectFromJpeg(jpeg: ByteArray, frameOrientation: Int): BarcodeScanningResult?

    fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?

    fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, frameOrientation: Int, finderRect: Rect): BarcodeScanningResult?

    fun detectFromRgba(img: ByteArray, width: Int, height: Int, frameOrientation: Int): BarcodeScanningResult?

    fun detectFromBitmap(bitmap: Bitmap, frameOrientation: Int): BarcodeScanningResult?
}
