package io.gallero.sdk.barcode

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.gallero.sdk.LicenseException
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.CameraTakePictureCallback
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.cameratasks.AbstractPictureCallback
import io.gallero.sdk.cameratasks.CaptureResult
import io.gallero.sdk.detect.AutoSnapShotTask
import io.gallero.sdk.detect.AutoSnapStartTask
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * BarcodeAutoSnappingController serves as an abstraction of automatic snapping process
 * It automatically starts the snap routine once barcode detection occurs
 * and depending on the sensitivity setting, automatically snaps a picture of successfully
 * recognized barcode.
 *
 */
class BarcodeAutoSnappingController(
    @JvmField val cameraView: IGalleroCameraView,
    barcodeDetectorFrameHandler: BarcodeDetectorFrameHandler
) {
    /**
     * Milliseconds between snaps. The default 1000 matches a sensitivity of about 0.67, since 3000
     * * (1 - 2/3) = 1000.
     */
    private val autoSnappingInterval = AtomicLong(1000L)

    private val logger = LoggerProvider.logger

    /** The flag which determines if the snaping process is active.
     *  By default this is set to false, thereby turning on/off the snapping process */
    private var running = AtomicBoolean(false)

    /**
     * Snap tasks are posted here so that they run on the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Internal flag to enable/disable auto snapping process */
    @JvmField var enabled = true

    /** Event handler which is triggered by the @AutoSnapStartTask */
    var callback: AutoSnappingCallback = AutoSnappingCallback.DEFAULT.NEVER_SNAP

    @JvmField val snapInProgress = AtomicBoolean(false)

    /**
     * Sets the min sensitivity delay of the snapping process.
     * Defines the time between the last snap routine and the start of a new snap.
     *
     * @param sensitivity being value between 0 and 1, where 0 is minimum sensitivity and 1 is maximum.
     */
    fun setSensitivity(sensitivity: Float) {
        logger.logMethod()
        // Clamping keeps the interval within 0..3000 ms so that it never goes negative.
        val sensitivityClamp = when {
            sensitivity < 0f -> 0f
            sensitivity > 1f -> 1f
            else -> sensitivity
        }
        // Linear mapping: sensitivity 0 gives 3000 ms, 0.5 gives 1500 ms and 1 gives 0 ms.
        autoSnappingInterval.set((3_000 * (1f - sensitivityClamp)).toLong())
    }

    /**
     * The task which starts the snap process.
     */
    @JvmField val snapRunnable = AutoSnapShotTask(this)

    /**
     * The controller attaches the detector to the camera itself and then listens to its results.
     */
    init {
        cameraView.addFrameHandler(barcodeDetectorFrameHandler)
        cameraView.addPictureCallback(PictureCallback())
        cameraView.addCameraStateCallback(CameraStateListener())
        cameraView.addTakePictureCallback(TakePictureListener())

        barcodeDetectorFrameHandler.addResultHandler(FrameResultHandler())
    }

    /**
     * A interface which defines the result handler and its callback method: [onAutoSnapping]
     */
    interface AutoSnappingCallback {

        fun onAutoSnapping(): Boolean

        companion object DEFAULT {
            /** The [AutoSnappingCallback] dismisses every trigger spawned by [AutoSnapStartTask] */
            val NEVER_SNAP: AutoSnappingCallback = object : AutoSnappingCallback {
                override fun onAutoSnapping(): Boolean = false
            }
        }
    }

    /**
     * Zero means no detection has been recorded since creation or the last pause.
     */
    private var lastSnapTime: Long = 0;

    /**
     * The result handler for the barcode detection. If the barcode detection occurs, the result handler
     * starts the snapping routine after the certain interval.
     */
    private inner class FrameResultHandler : BarcodeDetectorFrameHandler.ResultHandler {
        override fun handle(result: CaptureResult<BarcodeScanningResult, LicenseException>): Boolean {
            logger.logMethod()
            if (result is CaptureResult.Success) {
                val res = result.value
                if (running.get() && res != null && res.barcodeItems.isNotEmpty()) {
                    val now = SystemClock.elapsedRealtime()
                    // the interval has passed, we can start another snap
                    if (now - lastSnapTime > autoSnappingInterval.get()) {
                        // The first qualifying frame after start or pause only arms the timer. A
                        // snap is posted only on a later frame, once the interval has passed.
                        if (lastSnapTime != 0L) {
                            // start the snap immediately
                            mainHandler.post(AutoSnapStartTask(this@BarcodeAutoSnappingController))
                        }
                        // This is stamped whether or not a snap was posted, so the interval counts
                        // from this frame.
                        lastSnapTime = SystemClock.elapsedRealtime()
                    }
                }
            }
            // Never claims the frame as consumed.
            return false
        }
    }

    private inner class TakePictureListener : CameraTakePictureCallback {
        override fun onTakePictureRequested() {
            // ignore
        }

        override fun onTakePictureCancelled() {
            // Passing null removes every pending callback and message on the main handler,
            // including queued AutoSnapStartTasks.
            mainHandler.removeCallbacksAndMessages(null)
            snapInProgress.set(false)
        }
    }

    private inner class PictureCallback : AbstractPictureCallback() {

        override fun onImageCaptured(image: ByteArray, captureInfo: CaptureInfo) {
            // The capture has finished, so any snap still queued is dropped.
            mainHandler.removeCallbacksAndMessages(null)
            snapInProgress.set(false)
        }


    }

    private inner class CameraStateListener : CameraStateCallback {
        /**
         * Zeroing lastSnapTime means that after resume the first detection only re-arms the timer.
         */
        override fun onPause() {
            snapInProgress.set(false)
            running.set(false)
            lastSnapTime = 0
        }

        override fun onResume() {
            running.set(true)
        }
    }
}
