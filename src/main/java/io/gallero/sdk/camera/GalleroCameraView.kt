/*
 * Wraps a camera preview and a white snap-flash overlay in one layout and exposes preview, focus,
 * flash, zoom, orientation and capture control. activate() and deactivate() must run on the main
 * thread; they set isRunning, start or stop the camera and tell every camera state callback, and
 * most controls do nothing while isRunning is false. A capture goes through shutterState:
 * takePicture either calls shoot() at once or sets PENDING_SHOOT and starts autofocus, and
 * AutoFocusCompletedListener then shoots or reports a cancel. Picture callbacks are kept on the
 * camera host, and frame handlers are kept on the preview buffer.
 */
package io.gallero.sdk.camera

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import g0.f.a.a.d
import g0.f.a.a.i
import g0.f.a.a.k
import g0.f.a.a.l
import com.commonsware.cwac.camera.PictureTransaction
import io.gallero.sdk.cameratasks.AutoFocusTask
import io.gallero.sdk.cameratasks.CameraFacing
import io.gallero.sdk.cameratasks.FlashShowTask
import io.gallero.sdk.cameratasks.FlashStartTask
import io.gallero.sdk.cameratasks.PreviewFitMode
import io.gallero.sdk.cameratasks.GalleroCameraHost
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.common.threading.ThreadGuard
import io.gallero.sdk.exceptions.camera.CameraConfigurationException
import io.gallero.sdk.sap.SapManagerHolder
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.ui.camera.UiZoomDelegate
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandler
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandlerImpl
import io.gallero.sdk.util.log.Logger
import j0.a.a.SdkFeature

class GalleroCameraView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), IGalleroCameraView,
    UiZoomDelegate, FinderViewAttributeHandler {
    /**
     * Delay in milliseconds between autofocus completing and shutterState being read; the default
     * is 20.
     */
    private var delayAfterFocusCompleteMs: Long = 20

    override fun getDelayAfterFocusCompleteMs() = delayAfterFocusCompleteMs

    override fun setDelayAfterFocusCompleteMs(delayMs: Long) {
        delayAfterFocusCompleteMs = delayMs
    }

    /**
     * Set to true only by activate(), and only when the silent license check passes; set to false
     * by deactivate().
     */
    private var isRunning: Boolean = false

    /**
     * IDLE means no capture is in flight, PENDING_SHOOT means a shot waits for autofocus, and
     * SHOOTING means shoot() has started.
     */
    enum class ShutterState {
        IDLE, PENDING_SHOOT, SHOOTING
    }

    private val finderViewAttributeHandler = FinderViewAttributeHandlerImpl(context, attributeSet)

    private var shutterState: ShutterState = ShutterState.IDLE
    /**
     * Kept as sets, so adding the same callback twice keeps one entry.
     */
    private val cameraStateCallbacks = mutableSetOf<CameraStateCallback>()
    private val takePictureCallbacks = mutableSetOf<CameraTakePictureCallback>()

    private val logger: Logger = LoggerProvider.logger

    /**
     * Initializers run in declaration order, so this license check runs before the child views and
     * host below are created.
     */
    init {
        SapManagerHolder.sapManager.checkLicenseStatus(SdkFeature.NoSdkFeature)
    }

    private val snapFlashView = SnapFlashView(context, null)
    private val cameraView = CameraView(context)
    private val cameraHost = GalleroCameraHost(context)

    /**
     * The preview goes in at index 0 and the flash overlay at index 1, so the flash draws on top;
     * onLayout sizes every child from index 1 on to the preview.
     */
    init {
        cameraView.setCameraHost(cameraHost)
        cameraView.setAutofocusCallback(AutoFocusCompletedListener())
        cameraView.setFinderViewId(getFinderViewId())
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        addView(cameraView, 0, params)
        addView(snapFlashView, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun notifyTakePictureCancelled() {
        takePictureCallbacks.forEach { callback -> callback.onTakePictureCancelled() }
    }

    /**
     * The state is read when the delayed task runs, not when focus completes. Example:
     * takePicture(true) sets PENDING_SHOOT, focus completes, and 20 ms later shoot() runs. A plain
     * autoFocus() call leaves the state IDLE, so the else branch still sends
     * onTakePictureCancelled.
     */
    inner class AutoFocusCompletedListener : CameraView.AutofocusCallback {
        override fun onAutoFocusCompleted() {
            logger.logMethod()
            this@GalleroCameraView.postDelayed({
                when (shutterState) {
                    ShutterState.PENDING_SHOOT -> shoot()
                    else -> {
                        shutterState = ShutterState.IDLE
                        notifyTakePictureCancelled()
                    }
                }
            }, delayAfterFocusCompleteMs)
        }
    }

    /**
     * The new callback first gets onResume or onPause to match isRunning, so it starts in step
     * with the view before later transitions reach it.
     */
    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        if (isRunning) {
            cameraStateCallback.onResume()
        } else {
            cameraStateCallback.onPause()
        }
        cameraStateCallbacks.add(cameraStateCallback)
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        cameraView.previewBuffer.addFrameHandler(frameHandler)
    }

    /**
     * Throws ClassCastException if the camera view's host is not a GalleroCameraHost; the list is
     * locked with the same monitor that removePictureCallback uses.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun addPictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        cameraView.logger.logMethod()
        val cameraHost: GalleroCameraHost = cameraView.cameraHost as GalleroCameraHost
        cameraHost.logger.logMethod()
        synchronized(cameraHost.pictureCallbacks) { cameraHost.pictureCallbacks.add(pictureCallback) }
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    /**
     * Does nothing while not running; otherwise it posts AutoFocusTask to the camera view's queue,
     * and AutoFocusCompletedListener reacts when focus completes.
     */
    override fun autoFocus() {
        logger.logMethod()
        if (!isRunning) {
            return
        }
        cameraView.logger.logMethod()
        val autoFocusTask = AutoFocusTask(cameraView)
        cameraView.post(autoFocusTask)
    }

    /**
     * Requests a byte array only, with front-camera images mirrored, and posts the flash
     * animation. If an IllegalStateException is thrown, shutterState goes back to IDLE and
     * callbacks hear of a cancel.
     */
    fun shoot() {
        shutterState = ShutterState.SHOOTING
        try {
            val cameraParameters = cameraView.cameraParameters
            val pictureTransaction = PictureTransaction(cameraHost).apply {
                needBitmap = false
                needByteArray = true
                mirrorFFC = true
            }
            cameraParameters?.flashMode
            cameraView.logger.logMethod()
            d.c_3.post(l(cameraView, pictureTransaction))

            snapFlashView.post(FlashShowTask(snapFlashView))
        } catch (e: IllegalStateException) {
            shutterState = ShutterState.IDLE
            notifyTakePictureCancelled()
        }
    }

    override fun continuousFocus() {
        logger.logMethod()
        if (!isRunning) {
            return
        }
        cameraView.resetFocusMode()
    }

    override fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T? {
        return cameraView.previewBuffer.getAttachedFrameHandler(clazz)
    }

    fun getPreviewBuffer(): PreviewBuffer {
        return cameraView.previewBuffer
    }

    /**
     * Returns an empty list when the camera parameters are null.
     */
    fun getSupportedPictureSizes(): List<Camera.Size> {
        logger.logMethod()
        val cameraParameters = cameraView.cameraParameters
        return cameraParameters?.supportedPictureSizes ?: emptyList()
    }

    fun getSupportedPreviewSizes(): List<Camera.Size> {
        logger.logMethod()
        val cameraParameters = cameraView.cameraParameters
        return cameraParameters?.supportedPreviewSizes ?: emptyList()
    }

    /**
     * True only when the flash mode is exactly "torch"; any other mode counts as off.
     */
    override fun isFlashEnabled(): Boolean {
        return cameraView.flashMode == "torch"
    }

    /**
     * Only logs an error; the lock value is ignored.
     */
    override fun lockMinFocusDistance(lock: Boolean) {
        //Not supported by Camera 1 API
        logger.e("GalleroCameraView", "Camera 1 API doesn't support min focus distance lock!")
    }

    /**
     * The orientation request reaches only an Activity context, but both lock flags are set either
     * way.
     */
    override fun lockToLandscape(lockPicture: Boolean) {
        logger.logMethod()
        cameraView.context.let {
            if (it is Activity) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        cameraView.orientationLocked = true
        cameraView.pictureOrientationLocked = lockPicture
    }

    override fun lockToPortrait(lockPicture: Boolean) {
        logger.logMethod()
        cameraView.context.let {
            if (it is Activity) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
        cameraView.orientationLocked = true
        cameraView.pictureOrientationLocked = lockPicture
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapFlashView.post(FlashStartTask(snapFlashView))
    }

    /**
     * After normal layout, every child from index 1 on that is not a CameraView is measured
     * AT_MOST the preview's size and placed on the preview's bounds. Example: a 1080x1440 preview
     * at left 0, top 240 gives the flash overlay that same rectangle.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        logger.logMethod()
        super.onLayout(changed, left, top, right, bottom)

        val previewView = cameraView.getChildAt(0)
        if (previewView != null) {
            val count = childCount

            val widthSpec =
                MeasureSpec.makeMeasureSpec(previewView.width, MeasureSpec.AT_MOST)
            val heightSpec =
                MeasureSpec.makeMeasureSpec(previewView.height, MeasureSpec.AT_MOST)

            for (i in 1 until count) {
                val view = getChildAt(i)

                if (view !is CameraView) {
                    // We measure the views in the same size as the preview view.
                    view.measure(widthSpec, heightSpec)

                    // And make them exactly as big.
                    view.layout(
                        previewView.left,
                        previewView.top,
                        previewView.right,
                        previewView.bottom
                    )
                }
            }
        }
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        cameraStateCallbacks.remove(cameraStateCallback)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        cameraView.previewBuffer.removeFrameHandler(frameHandler)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun removePictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        cameraView.logger.logMethod()
        val cameraHost: GalleroCameraHost = cameraView.cameraHost as GalleroCameraHost
        cameraHost.logger.logMethod()
        // Takes the same lock as addPictureCallback.
        synchronized(cameraHost.pictureCallbacks) {
            cameraHost.pictureCallbacks.remove(
                pictureCallback
            )
        }
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    /**
     * Both steps return early while not running, so this does nothing until activate() succeeds.
     */
    override fun restartPreview() {
        stopPreview()
        startPreview()
    }

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        cameraView.setAutoFocusOnTouch(autoFocusOnTouch)
    }

    fun setAutoFocusSound(enabled: Boolean) {
        logger.logMethod()
        cameraHost.autoFocusEnabled = enabled
    }

    override fun setCameraModule(cameraModule: CameraFacing?) {
        logger.logMethod()
        cameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback?) {
        logger.logMethod()
        cameraView.setCameraOpenCallback(cameraOpenCallback)
    }

    /**
     * Accepts values from 0 to 1 inclusive. NaN fails both comparisons and so throws.
     */
    override fun setOpticalZoomLevel(zoomLevel: Float) {
        logger.logMethod()
        if (!(0.0 <= zoomLevel && zoomLevel <= 1.0)) {
            throw CameraConfigurationException("Invalid zoom level value!")
        }
        cameraView.setOpticalZoomLevel(zoomLevel)
    }

    /**
     * Both factors must lie in 0 to 1 and min must not exceed max, so min equal to max is allowed.
     * Example: min 0.6 with max 0.4 throws.
     */
    override fun setOpticalZoomRange(zoomRange: ZoomRange) {
        logger.logMethod()
        val minZoomFactor = zoomRange.minZoomFactor
        val maxZoomFactor = zoomRange.maxZoomFactor
        if (
            !(0.0 <= minZoomFactor && minZoomFactor <= 1.0) ||
            !(0.0 <= maxZoomFactor && maxZoomFactor <= 1.0) ||
            minZoomFactor > maxZoomFactor
        ) {
            throw CameraConfigurationException("Invalid zoom range value!")
        }
        cameraView.setOpticalZoomRange(zoomRange)
    }

    /**
     * Stored on the host and also set as the camera view's default.
     */
    fun setPictureSize(pictureSize: Camera.Size) {
        logger.logMethod()
        cameraHost.customPictureSize = pictureSize
        cameraView.setDefaultPictureSize(pictureSize)
    }

    override fun setPreviewMode(mode: PreviewFitMode) {
        logger.logMethod()
        cameraHost.fitMode = mode
    }

    fun setPreviewSize(previewSize: Camera.Size) {
        logger.logMethod()
        cameraHost.customPreviewSize = previewSize
        cameraView.setDefaultPreviewSize(previewSize)
    }

    override fun setShutterSound(enabled: Boolean) {
        logger.logMethod()
        cameraHost.shutterSoundEnabled = enabled
        cameraView.setShutterSound(enabled)
    }

    /**
     * Scales this whole view on screen and leaves the camera untouched; 1 means unscaled.
     */
    override fun setUiZoomLevel(zoomLevel: Float) {
        scaleX = zoomLevel
        scaleY = zoomLevel
    }

    /**
     * Resets shutterState without notifying anyone; a pending autofocus later finds IDLE and
     * reports the cancel then.
     */
    override fun startPreview() {
        logger.logMethod()
        if (!isRunning) {
            return
        }
        shutterState = ShutterState.IDLE
        cameraView.startPreviewing()
    }

    override fun stopPreview() {
        logger.logMethod()
        if (!isRunning) {
            return
        }
        shutterState = ShutterState.IDLE
        cameraView.logger.logMethod()
        // The post happens only when the camera view reports its preview as running.
        if(cameraView.previewRunning) {
            d.c_3.post(i(cameraView))
        }
    }

    override fun takePicture(acquireFocus: Boolean) {
        takePicture(acquireFocus, false)
    }

    /**
     * Clears both locks, resets the Activity orientation and disables the orientation listener
     * before the final post.
     */
    override fun unlockOrientation() {
        logger.logMethod()
        cameraView.orientationLocked = false
        cameraView.pictureOrientationLocked = false
        cameraView.context.let {
            if (it is Activity) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        cameraView.orientationListener.disable()
        cameraView.post(k(cameraView))
    }

    override fun useFlash(useFlash: Boolean) {
        logger.logMethod()
        if (!isRunning) {
            return
        }
        // Flash counts as supported when the mode list exists, is not empty and is not just "off".
        // Example: ["off"] means unsupported and ["off", "torch"] means supported. When
        // unsupported, the request is ignored without notice.
        val flashSupported: Boolean = cameraView.cameraParameters?.supportedFlashModes
            ?.let { modes -> modes.isNotEmpty() && (modes.size != 1 || modes[0] != Camera.Parameters.FLASH_MODE_OFF) } ?: false
        if (flashSupported) {
            cameraView.setFlashMode(
                if (useFlash) "torch" else Camera.Parameters.FLASH_MODE_OFF
            )
        }
    }

    override fun usePinchToZoom(usePinchToZoom: Boolean) {
        logger.logMethod()
        // The flag is set before setupScaleDetector runs.
        cameraView.pinchZoomEnabled.set(usePinchToZoom)
        cameraView.setupScaleDetector()
    }

    /**
     * mirrored is set before the license check, so it changes even when the capture is abandoned.
     * A capture still in flight is cancelled and reported first, and that path stops there if the
     * view is not running.
     */
    override fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean) {
        logger.logMethod()
        cameraHost.mirrored = isCapturedAutomatically
        if (!SapManagerHolder.sapManager.checkLicenseStatus(SdkFeature.NoSdkFeature)) {
            return
        }
        if (shutterState != ShutterState.IDLE) {
            shutterState = ShutterState.IDLE
            notifyTakePictureCancelled()
            if (!isRunning) return
        }
        if (acquireFocus) {
            shutterState = ShutterState.PENDING_SHOOT
            autoFocus()
        } else {
            shoot()
        }
    }

    override fun getFinderViewId(): Int = finderViewAttributeHandler.getFinderViewId()

    /**
     * Main thread only, and repeat calls while running return early. The camera starts and
     * callbacks get onResume even when the license check leaves isRunning false.
     */
    fun activate() {
        ThreadGuard.assertMainThread()
        logger.logMethod()
        if (isRunning) {
            return
        }
        isRunning = SapManagerHolder.sapManager.checkLicenseStatusSilently(SdkFeature.NoSdkFeature)
        shutterState = ShutterState.IDLE
        cameraView.startCamera()
        for (callback in cameraStateCallbacks) {
            callback.onResume()
        }
    }

    /**
     * Main thread only; it resets state before stopping the camera, then gives every callback
     * onPause.
     */
    fun deactivate() {
        ThreadGuard.assertMainThread()
        logger.logMethod()
        if (!isRunning) {
            return
        }
        isRunning = false
        shutterState = ShutterState.IDLE
        cameraView.stopCamera()
        for (callback in cameraStateCallbacks) {
            callback.onPause()
        }
    }
}
