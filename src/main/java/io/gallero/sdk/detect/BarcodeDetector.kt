/*
 * Wraps a BarcodeScanner behind the GalleroBarcodeDetector interface and accepts bitmaps, JPEG
 * bytes, NV21 preview frames (optionally limited to a rectangle) and RGBA buffers. Each entry
 * point checks the enabled flag, then the barcode license, and returns null if either fails. It
 * then runs the matching scanner call and passes the raw result to toScanningResult, which filters
 * by accepted document formats, maps items to BarcodeItem and returns null rather than an empty
 * result. The config is held both here and in the scanner, and setConfig and modifyConfig update
 * both so that scanning and filtering use the same settings.
 */
package io.gallero.sdk.detect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

import app.info.shared.util.LazyFactory

import io.gallero.barcodescanner.BarcodeScanner
import io.gallero.barcodescanner.model.BarcodeMetadataKey
import io.gallero.barcodescanner.model.BarcodeScannerResult
import io.gallero.sap.SapManager
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.barcode.entity.ResultPoint
import io.gallero.sdk.detect.config.BarcodeFormat
import io.gallero.sdk.detect.config.BarcodeScannerConfig
import io.gallero.sdk.detect.config.BarcodeScannerConfigBuilder
import io.gallero.sdk.detect.config.DocumentFormat
import io.gallero.sdk.detect.config.MetadataExtensionType
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.sap.SapManagerHolder
import io.gallero.sdk.ui.camera.util.PreviewImageUtil
import io.gallero.sdk.util.log.Logger

import sap.license.feature.ProductFeature

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class BarcodeDetector : GalleroBarcodeDetector {
    val logger: Logger = LoggerProvider.logger

    /**
     * Configuration
     */
    private var config: BarcodeScannerConfig = BarcodeScannerConfig()
    /**
     * Starts enabled and is toggled by enableBarcodeScan; an AtomicBoolean so a flag set from one
     * thread is seen by detection running on another.
     */
    private val enabled = AtomicBoolean(true)
    /**
     * Barcode detector
     */
    private val scanner = BarcodeScanner(LazyFactory.lazy(config))
    private val sapManager: SapManager = SapManagerHolder.getSapManager()

    override fun detectFromBitmap(bitmap: Bitmap, rotation: Int): BarcodeScanningResult? {
        // compareAndSet(false, false) never changes the flag and returns true only when it is
        // currently false, so this is a read that stops here while scanning is disabled.
        if (enabled.compareAndSet(false, false)) {
            return null
        }

        // The license is checked on every call, not cached, so a status change takes effect on the
        // next frame.
        val checkLicenseResult = sapManager.checkLicenseStatus(ProductFeature.Barcode)
        if (!checkLicenseResult) {
            return null
        }

        val result = scanner.detectAndDecodeBitmap(bitmap, rotation)
        // The lambda returns the caller's bitmap unchanged, so no conversion is needed for this
        // input.
        return toScanningResult(result) { bitmap }
    }

    override fun detectFromJpeg(jpeg: ByteArray, rotation: Int): BarcodeScanningResult? {
        if (enabled.compareAndSet(false, false)) {
            return null
        }

        val checkLicenseResult = sapManager.checkLicenseStatus(ProductFeature.Barcode)
        if (!checkLicenseResult) {
            return null
        }

        val result = scanner.detectAndDecodeJPEG(jpeg, rotation)
        return toScanningResult(result) {
            // Decodes the JPEG a second time, but only if toScanningResult invokes the lambda.
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        }
    }

    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, rotation: Int): BarcodeScanningResult? {
        // Delegates with no rect, so the whole frame is scanned.
        return detectFromNv21(nv21, width, height, rotation, null);
    }

    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, rotation: Int, rect: Rect?): BarcodeScanningResult? {
        if (enabled.compareAndSet(false, false)) {
            return null
        }

        val checkLicenseResult = sapManager.checkLicenseStatus(ProductFeature.Barcode)
        if (!checkLicenseResult) {
            return null
        }

        // A non-null rect limits detection to that area of the frame; null scans the full width by
        // height.
        val result = if (rect != null) {
            scanner.detectAndDecodeInArea(nv21, rect, width, height, rotation)
        } else {
            scanner.detectAndDecode(nv21, width, height, rotation)
        }
        return toScanningResult(result) {
            PreviewImageUtil.convertNV21ToBitmap(nv21, width, height, rotation)
        }
    }

    override fun detectFromRgba(img: ByteArray, width: Int, height: Int, rotation: Int): BarcodeScanningResult? {
        if (enabled.compareAndSet(false, false)) {
            return null
        }

        val checkLicenseResult = sapManager.checkLicenseStatus(ProductFeature.Barcode)
        if (!checkLicenseResult) {
            return null
        }

        val result = scanner.detectAndDecodeRgba(img, width, height, rotation)
        return toScanningResult(result) {
            // copyPixelsFromBuffer needs at least width * height * 4 bytes for ARGB_8888, for
            // example 640 * 480 * 4 = 1228800; a smaller array makes it throw when this lambda
            // runs.
            val source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            source.copyPixelsFromBuffer(ByteBuffer.wrap(img))
            source
        }
    }

    override fun enableBarcodeScan(enable: Boolean) {
        enabled.set(enable)
    }

    override fun modifyConfig(mutatingFunc: BarcodeScannerConfigBuilder.() -> Unit) {
        // The builder is seeded with the current config, so mutatingFunc only has to change the
        // fields it cares about.
        val configBuilder = BarcodeScannerConfigBuilder(config)
        configBuilder.mutatingFunc()
        val newConfig = configBuilder.config
        // The scanner is updated before the field, so both hold newConfig once this returns;
        // toScanningResult reads the field for filtering.
        scanner.setConfig(LazyFactory.lazy(newConfig))
        config = newConfig
    }

    override fun setConfig(config: BarcodeScannerConfig) {
        scanner.setConfig(LazyFactory.lazy(config))
        this.config = config
    }

    private fun toScanningResult(
        result: BarcodeScannerResult?,
        docImage: () -> Bitmap
    ): BarcodeScanningResult? {
        if (result == null) return null
        // A result that reports failure yields null barcodes, which the empty check below turns
        // into a null return.
        val barcodes = if (result.success) {
            val barcodes = result
                .detectedBarcodes
                .filter { barcodeItem ->
                    if (config.acceptedDocumentFormats.isNotEmpty()) {
                        config.acceptedDocumentFormats.any { documentFormat ->
                            val format = when (documentFormat){
                                DocumentFormat.AAMVA -> "AAMVA"
                                DocumentFormat.BoardingPass -> "BoardingPass"
                                DocumentFormat.DEMedicalPlan -> "DEMedicalPlan"
                                DocumentFormat.DisabilityCertificate -> "DisabilityCertificate"
                                DocumentFormat.IDCardPDF417 -> "IDCardPDF417"
                                DocumentFormat.SEPA -> "SEPA"
                                DocumentFormat.SwissQR -> "SwissQR"
                                DocumentFormat.VCard -> "VCard"
                            }
                            format == barcodeItem.formattedResult?.documentFormat
                        }
                    } else {
                        true
                    }

                }

            barcodes.map {
                // The bit count is derived from the raw byte count, for example 12 raw bytes give
                // 12 * 8 = 96.
                BarcodeItem(
                    it.rawString,
                    it.rawBytes,
                    it.rawBytes.size * 8,
                    it.pointsList.map{ point -> ResultPoint(point.x.toFloat(), point.y.toFloat())}.toTypedArray(),
                    // native barcode types are mapped by their position; missing or unmapped types become UNKNOWN
                    when (it.type?.ordinal) {
                        0 -> BarcodeFormat.AZTEC
                        1 -> BarcodeFormat.CODABAR
                        2 -> BarcodeFormat.CODE_39
                        3 -> BarcodeFormat.CODE_93
                        4 -> BarcodeFormat.CODE_128
                        5 -> BarcodeFormat.DATA_MATRIX
                        6 -> BarcodeFormat.EAN_8
                        7 -> BarcodeFormat.EAN_13
                        8 -> BarcodeFormat.ITF
                        9 -> BarcodeFormat.PDF_417
                        10 -> BarcodeFormat.QR_CODE
                        11 -> BarcodeFormat.RSS_14
                        12 -> BarcodeFormat.RSS_EXPANDED
                        13 -> BarcodeFormat.UPC_A
                        14 -> BarcodeFormat.UPC_E
                        15 -> BarcodeFormat.MSI_PLESSEY
                        else -> BarcodeFormat.UNKNOWN
                    },
                    it.formattedResult,
                    null,
                    it.metadata.mapKeys { (key, _) -> when(key){
                        BarcodeMetadataKey.UPC_EAN_EXTENSION  -> MetadataExtensionType.UpcEanExtension
                    } }
                )
            }
        } else {
            null
        }

        // Callers get null both when nothing was detected and when every detection was filtered
        // out, never an empty list; the timestamp is taken at conversion time, not at capture.
        if (barcodes.isNullOrEmpty()) {
            return null
        }

        return if (config.saveCameraPreviewFrame) {
            docImage()

            BarcodeScanningResult(
                barcodes,
                System.currentTimeMillis()
            )
        } else {
            // no image attachments!
            BarcodeScanningResult(
                barcodes,
                System.currentTimeMillis()
            )
        }
    }

}
