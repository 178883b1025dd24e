/*
 * Runs barcode detection on camera frames. Each frame's rotation is mapped to a vision-library
 * constant and detection runs asynchronously. On success, the results object trims the barcodes to
 * the scan area and receives the converted scans. The task field keeps at most one detection in
 * flight, and detachListener silences results that arrive afterwards.
 */
package com.torvibex.lps.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

import j0.a.a.a.e.d
import j0.a.a.a.e.i

internal class BarcodeAnalyzer(private val results: BarcodeResults) : ImageAnalysis.Analyzer {
    private val options: FirebaseVisionBarcodeDetectorOptions
    /**
     * The detector is created on first use in analyze, after init has built the options.
     */
    private val detector: FirebaseVisionBarcodeDetector by lazy {
        FirebaseVision.getInstance().getVisionBarcodeDetector(options)
    }
    private var task: Task<List<FirebaseVisionBarcode>>? = null

    init {
        options = FirebaseVisionBarcodeDetectorOptions.Builder()
            .setBarcodeFormats(
                FirebaseVisionBarcode.FORMAT_ALL_FORMATS
            )
            .build()
    }

    /**
     * Reduces degrees modulo 360 and rounds to the nearest quarter turn: 100 gives ROTATION_90,
     * and 370 becomes 10, giving ROTATION_0. Negative input falls to the else branch and throws.
     */
    private fun degreesToFirebaseRotation(degrees: Int): Int {
        val rotation = degrees % 360
        return when (rotation) {
            in 0..45 -> {
                FirebaseVisionImageMetadata.ROTATION_0
            }
            in 46..135 -> {
                FirebaseVisionImageMetadata.ROTATION_90
            }
            in 136..225 -> {
                FirebaseVisionImageMetadata.ROTATION_180
            }
            in 226..315 -> {
                FirebaseVisionImageMetadata.ROTATION_270
            }
            in 316..360 -> {
                FirebaseVisionImageMetadata.ROTATION_0
            }
            else -> {
                throw Exception("Rotation must be 0, 90, 180, or 270.")
            }
        }
    }

    override fun analyze(imageProxy: ImageProxy, rotationDegrees: Int) {
        // A null task on the first frame passes this check; frames that arrive while a detection
        // runs are dropped, not queued.
        if (task?.isComplete == false) {
            d{"BLOCKED"}
            // Only one detection task at a time.
            return
        }
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            i{"NO IMAGE"}
            return
        }

        // These are the unrotated media image's sizes, captured here for scan-area trimming in the
        // success listener.
        val width = mediaImage.width
        val height = mediaImage.height
        val image = FirebaseVisionImage.fromMediaImage(mediaImage, degreesToFirebaseRotation(rotationDegrees))
        task = detector.detectInImage(image).addOnSuccessListener {
            // Barcodes whose toScan returns null are dropped.
            val barcodes = results.limitToScanArea(it, width, height).mapNotNull { barcode -> barcode.toScan() }
            results.handleBarcodeResults(barcodes)
        }
    }

    /**
     * A pending detection still completes, but its results go to an empty listener.
     */
    fun detachListener() {
        results.listener = {}
    }
}
