package io.gallero.sdk.barcode

import io.gallero.sdk.LicenseException
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.cameratasks.CaptureResult
import io.gallero.sdk.detect.SnapTimer
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.sap.SapManagerHolder
import j0.a.a.SdkFeature

/**
 * A [FrameHandler] which wraps a [GalleroBarcodeDetector] and runs [GalleroBarcodeDetector.detectFromNv21]
 * on each incoming video frame.
 * All registered [ResultHandler]s are called with the detection results.
 * This class is thread-safe i.e. concurrent invocations of [handleFrame] method are possible.
 */
class BarcodeDetectorFrameHandler(private val barcodeDetector: GalleroBarcodeDetector): FrameHandler {

    /**
     * Guarded by its own lock, because addResultHandler does not synchronize on this handler.
     * Iteration follows insertion order.
     */
    val resultHandlers = mutableSetOf<ResultHandler>()

    private val sapManager = SapManagerHolder.getSapManager()

    private val logger = LoggerProvider.logger

    /**
     * Handles a single frame.
     *
     * Do not pass multiplanar images (YUV420, i.e. `android.graphics.ImageFormat.YUV_420_888`) into this method directly, since they should be converted to `NV21` first.
     *
     * @param previewFrame Frame image (NV21) along with its optional finder rect and metadata.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.PreviewFrame): Boolean {
        logger.logMethod()

        if (enabled) {
            // detection stays blocked until the throttle time has passed
            if (System.currentTimeMillis() < throttle.lastSnapTime) {
                return false
            }

            // The license is checked on every frame. A failed check reaches handlers as a Failure
            // and detection is not run.
            if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
                notifyHandlers(CaptureResult.Failure(LicenseException(sapManager.licenseStatus.message)))
                return false
            }

            val finderRect = previewFrame.finderRect
            // Without a finder rect, the whole frame is scanned.
            val result = if (finderRect == null) {
                barcodeDetector.detectFromNv21(previewFrame.frame, previewFrame.width, previewFrame.height, previewFrame.frameOrientation)
            } else {
                barcodeDetector.detectFromNv21(
                    previewFrame.frame,
                    previewFrame.width,
                    previewFrame.height,
                    previewFrame.frameOrientation,
                    finderRect
                )
            }

            // Null or empty results do not start the throttle, so the next frame is scanned again.
            // They are still passed on as Success.
            if (result != null && result.barcodeItems.isNotEmpty()) {
                throttle.lastSnapTime = System.currentTimeMillis() + throttle.delayMillis
            }

            return notifyHandlers(CaptureResult.Success(result))
        }

        // While disabled, frames are neither scanned nor reported.
        return false
    }

    private fun notifyHandlers(result: CaptureResult<BarcodeScanningResult, LicenseException>): Boolean {
        var consumed = false
        // Every handler is called even after one has consumed the result. The result is true if
        // any handler returned true.
        synchronized(resultHandlers) {
            for (handler in resultHandlers) {
                consumed = handler.handle(result) || consumed
            }
        }
        return consumed
    }

    /**
     * Internal flag to calculate if the handleFrame call should run the barcode detection.
     * When this flag is set to false the handleFrame interrupts immediately.
     */
    private var enabled = true

    /**
     * A throttle mechanism which prevents a lot of successive frames to invoke the barcode detection.
     */
    val throttle = SnapTimer(10_000)

    /**
     * Registers the result handler which is executed after the barcode detection, in case
     * detection occurs
     *
     * @param handler => [ResultHandler]
     */
    fun addResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(handler)
        }
    }

    /**
     * A handler for the custom action execution after the barcode detection.
     */
    interface ResultHandler : BaseResultHandler<BarcodeScanningResult, LicenseException>
}
