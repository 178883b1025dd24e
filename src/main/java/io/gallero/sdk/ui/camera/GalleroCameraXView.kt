/*
 * Hosts a CameraX camera inside a FrameLayout and binds preview, still capture and frame analysis
 * to a lifecycle owner. Results go to registered callbacks and frame handlers. Binding starts
 * after the view is attached and the camera provider future completes. Each analysis frame is
 * copied to NV21, mirrored when needed, and passed on a separate executor to the handlers,
 * together with the finder overlay's rectangle in normalized frame coordinates. Captured pictures
 * are encoded by JPEGImageSaver and delivered with the finder polygon of the most recently
 * analyzed frame. Rotation follows the display, plus a sensor listener while orientation is
 * locked; touches drive tap-to-focus and pinch zoom clamped to a linear range.
 */
package io.gallero.sdk.ui.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer
import io.gallero.sdk.base.R
import io.gallero.sdk.camera.BasePictureCallback
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.CameraTakePictureCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.IFinderView
import io.gallero.sdk.camera.SnapFlashView
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.cameraconfig.CameraModule
import io.gallero.sdk.cameraconfig.PreviewMode
import io.gallero.sdk.cameraconfig.SnapFlashDetachRunnable
import io.gallero.sdk.cameraconfig.SnapFlashRunnable
import io.gallero.sdk.exceptions.camera.CameraConfigurationException
import io.gallero.sdk.licensing.LicenseCheckerProvider
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.util.CameraImageUtils
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandler
import io.gallero.sdk.ui.camera.util.FinderViewAttributeHandlerImpl
import io.gallero.sdk.ui.camera.util.PreviewImageUtil
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform
import io.gallero.sdk.util.log.Logger
import license.feature.model.SdkFeature
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Lens selection, frame and picture sizes, and the focus-distance lock only store values that
 * bindCameraUseCases reads, so they apply on the next bind: after attach or through
 * restartPreview.
 */
class GalleroCameraXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IGalleroCameraView, UiZoomDelegate,
    FinderViewAttributeHandler by FinderViewAttributeHandlerImpl(context, attrs) {

    /**
     * Called from the focus future's listener on cameraExecutor when a center focus finishes
     * normally, whatever isFocusSuccessful says; if the future throws, it is not called.
     */
    interface AutoFocusCallback {
        fun onAutoFocusCompleted()
    }

    /**
     * Receives CameraX frames on analysisExecutor and copies them to NV21 so each ImageProxy can
     * be closed at once, then runs the handler chain on frameAnalyzerExecutor.
     * pendingAnalysisCount throttles the pipeline: with FRAME_ANALYSIS_LIMIT set to 1, a frame
     * that arrives while the previous one is still being handled is closed and dropped.
     */
    inner class FrameAnalyzer : ImageAnalysis.Analyzer {

        /**
         * Insertion-ordered, so handlers are asked in the order they were added; guarded by its
         * own monitor because add and remove can run while worker threads iterate.
         */
        private val frameHandlers = LinkedHashSet<FrameHandler>()
        /**
         * Incremented before a frame is handed to frameAnalyzerExecutor and decremented when that
         * task ends, including the early exit for a finder that does not fit.
         */
        private val pendingAnalysisCount = AtomicInteger(0)
        private val isBusy: Boolean
            get() = pendingAnalysisCount.get() >= FRAME_ANALYSIS_LIMIT

        fun addFrameHandler(frameHandler: FrameHandler) {
            synchronized(frameHandlers) { frameHandlers.add(frameHandler) }
        }

        fun removeFrameHandler(frameHandler: FrameHandler) {
            synchronized(frameHandlers) { frameHandlers.remove(frameHandler) }
        }

        /**
         * Matches the exact runtime class, not subclasses, and returns the first match in
         * insertion order; it iterates a snapshot, so concurrent add or remove cannot disturb the
         * loop.
         */
        fun <T : FrameHandler?> findFrameHandler(clazz: Class<T>): T? {
            for (it in synchronized(frameHandlers) { frameHandlers.toList() }) {
                if (it.javaClass == clazz) return@findFrameHandler it as T
            }
            return null
        }

        @SuppressLint("RestrictedApi")
        override fun analyze(image: ImageProxy) {
            // Every ImageProxy must be closed, or CameraX stops delivering new frames; dropped
            // frames are therefore closed before returning.
            if (isBusy || frameHandlers.isEmpty()) { image.close(); return }
            pendingAnalysisCount.incrementAndGet()

            // Size and rotation are read before close because the proxy must not be used
            // afterwards.
            val imageOrientation = image.imageInfo.rotationDegrees
            val frameWidth = image.width
            val frameHeight = image.height

            // Copying the pixels out here lets the proxy be released before the slow handler work
            // starts.
            val jpgData = PreviewImageUtil.convertYUV420toNV21(image)
            image.close()

            // Only FRONT_MIRRORED frames are flipped; plain FRONT frames reach handlers
            // unmirrored, even though the init observer flips the on-screen preview.
            val originalData = if (cameraModule == CameraModule.FRONT_MIRRORED) {
                mirrorFrameNv21(jpgData, frameWidth, frameHeight, imageOrientation)
            } else jpgData

            if (frameAnalyzerExecutor.isShutdown) return

            frameAnalyzerExecutor.execute {
                val normalizedRectDefault = RectF(0f, 0f, 1f, 1f)

                // Gives the frame's size as seen after applying imageOrientation, taking the
                // buffer to be landscape. Example: a 640x480 buffer with rotation 90 gives width
                // 480 and height 640; with rotation 0 it stays 640x480.
                val (width, height) =
                    if (imageOrientation == 0 || imageOrientation == 180)
                        kotlin.Pair(max(frameWidth, frameHeight), min(frameWidth, frameHeight))
                    else
                        kotlin.Pair(min(frameWidth, frameHeight), max(frameWidth, frameHeight))

                // Both rectangles are normalized to 0..1 against the upright size and are derived
                // from the current layout and preview mode when the frame is processed.
                val normalizedFinderRect: RectF? = computeFinderRect(width, height, previewMode)
                val normalizedPreviewFrameRect = computeFillPreviewRect(width, height, previewMode)

                // Scales the normalized finder to upright-frame pixels. Example: (0.1, 0.2, 0.9,
                // 0.6) on a 480x640 upright frame gives Rect(48, 128, 432, 384).
                val finderRect: Rect? =
                    normalizedFinderRect?.let { normalizedFinderRect ->
                        val width2 = width.toFloat()
                        val height2 = height.toFloat()
                        val finderRect = Rect(
                            (normalizedFinderRect.left * width2).toInt(),
                            (normalizedFinderRect.top * height2).toInt(),
                            (normalizedFinderRect.right * width2).toInt(),
                            (normalizedFinderRect.bottom * height2).toInt()
                        )
                        // A finder outside the frame, or one with zero width or height, aborts
                        // this frame without calling any handler; the counter is released so the
                        // next frame is analyzed.
                        if (finderRect.left < 0 || finderRect.left > width
                            || finderRect.top < 0 || finderRect.top > height
                            || finderRect.right < 0 || finderRect.right > width
                            || finderRect.bottom < 0 || finderRect.bottom > height
                            || finderRect.width() <= 0 || finderRect.height() <= 0
                        ) {
                            logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                            pendingAnalysisCount.decrementAndGet()
                            return@execute
                        }
                        // Finder corners in normalized upright coordinates, clockwise from
                        // top-left; captureImage passes the latest value to picture callbacks.
                        framePolygon = listOf(
                            PointF(normalizedFinderRect.left, normalizedFinderRect.top),
                            PointF(normalizedFinderRect.right, normalizedFinderRect.top),
                            PointF(normalizedFinderRect.right, normalizedFinderRect.bottom),
                            PointF(normalizedFinderRect.left, normalizedFinderRect.bottom)
                        )
                        finderRect
                    } ?: run {
                        // Without a visible finder the polygon is cleared, so pictures taken
                        // afterwards carry an empty list.
                        framePolygon = emptyList()
                        null
                    }

                // The buffer and its width and height stay in sensor orientation, while finderRect
                // and the preview rect are in upright coordinates; imageOrientation relates the
                // two.
                val previewFrame = FrameHandler.PreviewFrame(
                    originalData,
                    frameWidth, frameHeight, imageOrientation,
                    finderRect,
                    normalizedPreviewFrameRect,
                    finderInnerThresholdPx,
                    finderOuterThresholdPx
                )
                // Handlers are tried in insertion order until one returns true; later handlers do
                // not see that frame.
                var result = false
                for (i in synchronized(frameHandlers) { frameHandlers.toList() }) {
                    if (result) break
                    result = i.handleFrame(previewFrame)
                }

                pendingAnalysisCount.decrementAndGet()
            }
        }

        /**
         * Mirrors through a Bitmap round trip: it decodes the NV21 data without rotation, flips it
         * and re-encodes it at the same size. For rotation 0 or 180 a horizontal flip mirrors the
         * upright image left to right. For 90 or 270 the buffer's vertical axis becomes the
         * upright horizontal axis, so a vertical flip in buffer space gives the same visual
         * mirror.
         */
        private fun mirrorFrameNv21(
            frame: ByteArray,
            frameWidth: Int, frameHeight: Int,
            imageOrientation: Int
        ): ByteArray {
            val frameBitmap = PreviewImageUtil.convertNV21ToBitmap(frame, frameWidth, frameHeight, 0)
            val matrix = Matrix()
            if (imageOrientation == 0 || imageOrientation == 180) {
                matrix.preScale(-1f, 1f)
            } else {
                matrix.preScale(1f, -1f)
            }
            val scaledBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, frameWidth, frameHeight, matrix, true)
            val res = CameraImageUtils.bitmapToNv21(scaledBitmap, frameWidth, frameHeight)
            // Both intermediate bitmaps are recycled once encoded, so each mirrored frame releases
            // its pixel memory right away.
            frameBitmap.recycle()
            scaledBitmap.recycle()
            return res
        }
    }

    /**
     * Adapts a CameraStateCallback to the host lifecycle: ON_START calls onResume and ON_STOP
     * calls onPause. On destroy the wrapper removes itself from the owner's lifecycle.
     */
    inner class CameraStateCallbackWrapper(val callback: CameraStateCallback) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart(owner: LifecycleOwner) { callback.onResume() }
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(owner: LifecycleOwner) { callback.onPause() }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) { owner.lifecycle.removeObserver(this) }
    }

    /**
     * Follows physical device rotation from the sensor, so that capture and analysis get the
     * rotation the device is held at while the Activity orientation is locked. It starts disabled
     * and is enabled only by bindCameraUseCases, when orientation is locked without lockPicture.
     */
    inner class OrientationListener(context: Context) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_FASTEST) {

        private var lastRotation = -1
        /**
         * Set by the enable and disable overrides and exposed through isEnabledFlag.
         */
        private var enabledFlag = false

        init {
            // Keeps the sensor listener off until bindCameraUseCases decides to enable it.
            disable()
        }

        /**
         * Returns the step within 45 degrees of the reading, or 0 if none matches. Example: 100
         * snaps to 90; 350 matches no step because distances are taken without wrap-around, so it
         * falls back to 0.
         */
        private fun snapToRightAngle(rotation: Int): Int {
            for (angle in ROTATION_STEPS) {
                if (Math.abs(rotation - angle) < 45) return angle
            }
            return 0
        }

        override fun enable() {
            enabledFlag = true
            super.enable()
        }

        override fun disable() {
            enabledFlag = false
            super.disable()
        }

        fun isEnabledFlag() = enabledFlag

        /**
         * Called on attach, so the first reading after reattaching updates the use cases even if
         * it equals the angle last applied.
         */
        fun resetLastRotation() {
            lastRotation = -1
        }

        override fun onOrientationChanged(orientation: Int) {
            if (camera == null) return
            if (!canDetectOrientation()) return

            /* Monitors orientation values to determine the target rotation value. */
            if (orientation == ORIENTATION_UNKNOWN) return
            val newRotation = snapToRightAngle(orientation)
            // Skipping unchanged angles stops the fastest-rate sensor stream from resetting
            // targetRotation on every event.
            if (newRotation == lastRotation) return

            // Sensor orientation and Surface rotation constants count in opposite directions, so
            // 90 and 270 swap: a reading near 90 sets ROTATION_270.
            val targetSurfaceRotation = when (newRotation) {
                90 -> Surface.ROTATION_270
                180 -> Surface.ROTATION_180
                270 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            logger.d(TAG, "Rotation changed: $targetSurfaceRotation")
            // Only capture and analysis follow the sensor here; the preview keeps the display
            // rotation that the locked Activity holds fixed.
            imageCapture?.targetRotation = targetSurfaceRotation
            imageAnalysis?.targetRotation = targetSurfaceRotation
            lastRotation = newRotation
        }
    }

    companion object {
        private const val TAG = "GalleroCameraXView"
        /**
         * At most this many frames may be in flight between analyze and the end of handler
         * processing, so the pipeline handles one frame at a time.
         */
        private const val FRAME_ANALYSIS_LIMIT = 1

        /**
         * How long a green or red focus result stays visible before the square is hidden.
         */
        private const val FOCUS_FEEDBACK_DELAY_MS = 1000
        /**
         * Half the side of the tap-to-focus square in view pixels, which gives a 150-pixel square.
         */
        private const val TOUCH_FOCUS_HALF_SIZE = 75
        /**
         * Focus and metering actions started here are cancelled automatically after this many
         * seconds.
         */
        private const val FOCUS_TIMEOUT_SECONDS = 5L

        private val ROTATION_STEPS = intArrayOf(
            0, 90, 180, 270
        )

        /**
         * 5:3 is the threshold between 4:3 and 16:9 in getTargetAspectRatioMode; the other three
         * ratios are the candidates in computeAspectCorrectedSize.
         */
        private const val ASPECT_RATIO_5_3 = 5.0 / 3.0
        private const val ASPECT_RATIO_16_9 = 16.0 / 9.0
        private const val ASPECT_RATIO_4_3 = 4.0 / 3.0
        private const val ASPECT_RATIO_1_1 = 1.0

        /**
         * Scales the aspect-corrected view size for resolution hints; for example 1920x1080
         * becomes 192000x108000.
         */
        private const val SIZE_MULTIPLIER = 100
    }

    val logger: Logger = LoggerProvider.logger

    /**
     * Stroke paint for the tap-to-focus square. Its color also serves as state: white while
     * focusing, green or red once a result is shown. Alpha 0 hides it.
     */
    private val touchFocusPaint: Paint

    private val cameraManager: CameraManager
    /**
     * Assigned in the provider callback. Every other path that touches it first checks
     * isInitialized or runs only after that callback.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Non-null only after a successful bindToLifecycle; zoom, focus and torch calls are skipped
     * while it is null.
     */
    private var camera: Camera? = null

    internal val previewView: PreviewView
    /**
     * Drawn by dispatchDraw; once set it stays set and is hidden only through the paint's alpha.
     */
    private var touchFocusRect: Rect? = null
    /**
     * Rebuilt after each bind from the attached preview resolution and the current view size.
     * Focus requests do nothing until it exists.
     */
    private var meteringPointFactory: PreviewViewMeteringPointFactory? = null

    private val stateCallbackWrappers = mutableSetOf<CameraStateCallbackWrapper>()
    /**
     * No-op default, so bindCameraUseCases can call it without a null check.
     */
    private var cameraOpenCallback: CameraOpenCallback = object : CameraOpenCallback {
        override fun onCameraOpened() {}
    }

    private val pictureCallbacks = mutableSetOf<BasePictureCallback>()
    private val takePictureCallbacks = mutableSetOf<CameraTakePictureCallback>()

    private var autoFocusOnTouch = true
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * -1 means no level was requested; any other value is reapplied after each bind.
     */
    private var initialZoomLevel = -1.0f
    private val pinchToZoomEnabled = AtomicBoolean(true)

    /**
     * Linear zoom limits, both within 0..1, enforced by setOpticalZoomRange and the pinch
     * listener; the default allows the full range.
     */
    private var zoomRange: ZoomRange = ZoomRange(0.0f, 1.0f)
    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * previewResolution records the size CameraX attached to the preview. The three size fields
     * stay null unless set, which lets applyTargetResolution derive a size from the view.
     */
    private var previewResolution: Size? = null
    private var pictureSize: Size? = null
    private var previewFrameSize: Size? = null
    private var analyzerFrameSize: Size? = null

    private var supportedPreviewSizes: Array<Size> = emptyArray()
    private var supportedPictureSizes: Array<Size> = emptyArray()

    /**
     * When true together with an orientation lock, the sensor listener stays off, so pictures
     * follow the locked display rotation rather than how the device is held.
     */
    private var lockPicture: Boolean = false
    /**
     * Set by takePicture and read when the saved picture is delivered to picture callbacks.
     */
    private var pictureCapturedAutomatically = false

    private val displayManagerLazy: Lazy<DisplayManager> =
        lazy { DisplayManager::class.java.cast(context.getSystemService(Context.DISPLAY_SERVICE)) }

    /**
     * Pause in milliseconds between a completed center focus and the capture started by
     * takePicture.
     */
    private var delayAfterFocusCompleteMs: Long = 20
    private var snapFlashView: SnapFlashView

    private fun notifyTakePictureCancelled() {
        takePictureCallbacks.forEach {
            it.onTakePictureCancelled()
        }
    }

    fun getSupportedPictureSizes() = supportedPictureSizes

    fun setSupportedPictureSizes(sizes: Array<Size>) {
        supportedPictureSizes = sizes
    }

    fun getSupportedPreviewSizes() = supportedPreviewSizes

    fun setSupportedPreviewSizes(sizes: Array<Size>) {
        supportedPreviewSizes = sizes
    }

    fun setAnalyzerFrameSize(frameSize: Size) {
        analyzerFrameSize = frameSize
    }

    fun setPreviewFrameSize(frameSize: Size) {
        previewFrameSize = frameSize
    }

    /**
     * @param frameSize - size to be used by both frame analyzer and preview.
     */
    fun setCameraFrameSize(frameSize: Size) {
        previewFrameSize = frameSize
        analyzerFrameSize = frameSize
    }

    fun setPictureSize(pictureSize: Size) {
        this.pictureSize = pictureSize
    }

    /**
     * A set owner takes precedence over the context. If neither is available it returns null, and
     * binding and state callback registration are then skipped.
     */
    fun getLifecycleOwner() = lifecycleOwner ?: (context as? LifecycleOwner)

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Context may not always be of the LifecycleOwner type, so if the host Activity/Fragment is accessible
     * it should be passed to the SDK's UIs through this function
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Focuses and meters at the center of the preview. It returns without doing anything, and
     * without calling the callback, when no metering factory exists yet. The result listener runs
     * on cameraExecutor.
     */
    private fun autoFocusAt(autofocusCallback: AutoFocusCallback?) {
        val point = meteringPointFactory?.createPoint(
            (previewView.measuredWidth / 2).toFloat(),
            (previewView.measuredHeight / 2).toFloat()
        ) ?: return

        val meteringAction = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .addPoint(point, FocusMeteringAction.FLAG_AE)
            .setAutoCancelDuration(FOCUS_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

        val future = camera?.cameraControl?.startFocusAndMetering(meteringAction)
        // A shut-down executor would reject the listener, so after detach the focus result is not
        // observed.
        if (!cameraExecutor.isShutdown && future != null) {
            future.addListener({
                try {
                    // get() throws if focusing was cancelled or failed; the callback is then
                    // skipped and only a log entry remains.
                    val result = future.get()
                    autofocusCallback?.onAutoFocusCompleted()
                    // updateTouchRectColor acts only while a touch square exists, so center-focus
                    // feedback shows only after a tap has drawn one.
                    updateTouchRectColor(result.isFocusSuccessful)
                } catch (e: Exception) {
                    logger.e(TAG, "Touch focusing failed")
                    logger.logException(e)
                }
            }, cameraExecutor)
        }
    }

    @SuppressLint("RestrictedApi", "UnsafeExperimentalUsageError")
    private fun initializeCameraX() {
        // The provider future completes on the main executor, so binding started from here runs on
        // the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCameraUseCases() {
        // The display rotation at bind time seeds all three use cases; later changes arrive
        // through displayListener and orientationListener.
        val rotation = previewView.display.rotation

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Clears any earlier binding, so a rebind with a new lens or new sizes starts from nothing
        // bound.
        unbindCameraUseCases()

        val previewBuilder = Preview.Builder()
            .setTargetRotation(rotation)
        val previewFrameSizeVal = previewFrameSize
        applyTargetResolution(previewBuilder, previewFrameSizeVal)
        // The fixed focus distance is applied through the preview builder's capture request
        // options.
        if (minFocusDistanceLocked.get()) lockFocusDistance(previewBuilder)
        preview = previewBuilder.build()

        // CAPTURE_MODE_MINIMIZE_LATENCY favours capture speed over image quality; without
        // pictureSize, CameraX chooses the capture resolution.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .setIoExecutor(cameraExecutor)
            .also { builder ->
                pictureSize?.let { builder.setTargetResolution(it) }
            }
            .build()

        // KEEP_ONLY_LATEST lets CameraX discard stale frames while the analyzer is busy, alongside
        // the analyzer's own one-frame throttle.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setImageQueueDepth(3)
            .also { builder ->
                val analyzerFrameSizeVal = analyzerFrameSize
                applyTargetResolution(builder, analyzerFrameSizeVal)
            }.build().apply {
                setAnalyzer(analysisExecutor, frameAnalyzer)
            }

        try {
            val lifecycleOwner: LifecycleOwner? = getLifecycleOwner()

            if (lifecycleOwner != null) {
                // All three use cases are bound together to the owner, so CameraX opens and closes
                // the camera with that lifecycle.
                camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture, imageAnalysis)
                preview?.setSurfaceProvider(previewView.surfaceProvider)

                if (initialZoomLevel != -1.0f) {
                    // Posted, so the stored zoom is requested on the view's message queue after
                    // this bind call has returned.
                    post {
                        camera?.cameraControl?.setLinearZoom(initialZoomLevel)
                    }
                }

                // Get the actual preview resolution of the previewView:
                val attachedResolution = preview?.attachedSurfaceResolution
                // The attached resolution is in sensor orientation and is swapped to match the
                // screen before the finder is configured. Example: 1920x1080 on a natural-portrait
                // device at rotation 0 becomes 1080x1920, and 1080x1920 at rotation 90 becomes
                // 1920x1080.
                val previewResolution = attachedResolution?.let { cameraResolution ->
                    val screenRotation =
                        ScaleTypeTransform.rotationDegreesFromSurfaceRotation(display.rotation)
                    val isNaturalPortrait =
                        ScaleTypeTransform.isNaturalPortrait(context, display.rotation)
                    // consider the orientation of the device
                    if (isNaturalPortrait && (screenRotation == 0 || screenRotation == 180) && cameraResolution.width > cameraResolution.height) {
                        return@let Size(cameraResolution.height, cameraResolution.width)  // inverse the values
                    }
                    if ((screenRotation == 90 || screenRotation == 270) && cameraResolution.height > cameraResolution.width) {
                        return@let Size(cameraResolution.height, cameraResolution.width)  // inverse the values
                    }
                    cameraResolution
                }

                previewResolution?.let { size ->
                    setFinderCameraParameters(size)
                    updateFinderPolygon(size)
                }
                // Unlike the local value, the field keeps the unswapped sensor-oriented size, and
                // that is what the metering factory receives.
                this.previewResolution = attachedResolution
                this.meteringPointFactory = PreviewViewMeteringPointFactory(
                    display,
                    camera!!.cameraInfo,
                    this.previewResolution,
                    previewMode.toScaleType(),
                    width,
                    height
                )
                // Enabled only here, after a camera exists; onOrientationChanged also returns
                // early while camera is null.
                if (orientationLocked && !lockPicture) {
                    orientationListener.enable()
                }

                // The listener always consumes the event. With pinch zoom on, any event with two
                // or more pointers cancels tap focus and goes to the scale detector. Everything
                // else goes to tap focus.
                previewView.setOnTouchListener { _: View?, event: MotionEvent ->
                    if (pinchToZoomEnabled.get()) {
                        // if it was a multi touch event, we are interested
                        if (event.pointerCount > 1) {
                            continuousFocus()
                            scaleGestureDetector?.onTouchEvent(event)
                            return@setOnTouchListener true
                        }
                    }
                    handleTouchFocus(event)
                    true
                }

                // Reached only when a lifecycle owner was found and binding did not throw;
                // otherwise the exception is only logged and the open callback is not called.
                cameraOpenCallback.onCameraOpened()
            }
        } catch (exc: Exception) {
            logger.logException(exc)

        }
    }

    /**
     * Takes the first camera id whose lens faces the selected direction. It sets CONTROL_AF_MODE
     * to 0, the Camera2 auto-focus-off mode, and fixes LENS_FOCUS_DISTANCE at the lens minimum
     * focus distance in diopters, which is the closest focusable distance. A missing value gives 0
     * diopters, which is infinity focus.
     */
    private fun lockFocusDistance(useCaseBuilder: Preview.Builder) {
        val camId = cameraManager.cameraIdList.find { isCameraFacingMatch(it) }
        camId?.let {
            val characteristics = cameraManager.getCameraCharacteristics(it)
            val focusDistance = characteristics
                .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f

            Camera2Interop.Extender(useCaseBuilder)
                .setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 0)

            Camera2Interop.Extender(useCaseBuilder)
                .setCaptureRequestOption(CaptureRequest.LENS_FOCUS_DISTANCE, focusDistance)
        }
    }

    /**
     * Reads the stream configuration of the first camera facing lensFacing: SurfaceHolder outputs
     * become preview sizes and ImageReader outputs become picture sizes. With no matching camera
     * the previous arrays are kept; a missing map empties them.
     */
    private fun loadSupportedSizes() {
        val camId = cameraManager.cameraIdList.find { isCameraFacingMatch(it) }
        camId?.let {
            val map = cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            supportedPreviewSizes = map?.getOutputSizes(SurfaceHolder::class.java) ?: emptyArray()
            supportedPictureSizes = map?.getOutputSizes(ImageReader::class.java) ?: emptyArray()
        }
    }

    private fun isCameraFacingMatch(cameraId: String): Boolean {
        // Compares the Camera2 facing value with the CameraX constant; both use 0 for front and 1
        // for back.
        return cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING) == lensFacing
    }

    /**
     * Example: a 1080x1920 view yields 1920x1080, a ratio of 1.78, above 5/3, so RATIO_16_9. A
     * 1440x1080 view yields 1.33, so RATIO_4_3.
     */
    private fun getTargetAspectRatioMode(): Int {
        val mod35ratio = computeAspectCorrectedSize()
        val previewRatio = mod35ratio.width.toDouble() / mod35ratio.height
        return if (previewRatio > ASPECT_RATIO_5_3) {
            AspectRatio.RATIO_16_9
        } else {
            AspectRatio.RATIO_4_3
        }
    }

    /**
     * An explicit size is used as given. Otherwise the aspect-corrected view size times 100
     * becomes the default resolution. CameraX then gets a target aspect ratio, or for a square
     * view a square target resolution, since AspectRatio offers only 4:3 and 16:9. Example: a
     * 1000x1000 view yields a 100000x100000 target.
     */
    @SuppressLint("RestrictedApi")
    private fun applyTargetResolution(
        builder: ImageOutputConfig.Builder<*>,
        targetResolution: Size?
    ) {
        if (targetResolution != null) {
            builder.setTargetResolution(targetResolution)
        } else {
            val mod35ratio = computeAspectCorrectedSize()
            builder.setDefaultResolution(
                Size(
                    mod35ratio.width * SIZE_MULTIPLIER,
                    mod35ratio.height * SIZE_MULTIPLIER
                )
            )
            if (mod35ratio.width == mod35ratio.height) {
                builder.setTargetResolution(
                    Size(
                        mod35ratio.width * SIZE_MULTIPLIER,
                        mod35ratio.height * SIZE_MULTIPLIER
                    )
                )
            } else {
                builder.setTargetAspectRatio(getTargetAspectRatioMode())
            }
        }
    }

    /**
     * Snaps the view's proportions to the nearest of 4:3, 16:9 and 1:1 and returns a landscape
     * size with the view's longer side. The search starts at 1:1 and compares strictly, so ties
     * keep the earlier choice. Example: 1080x1350 gives 1.25, closest to 4:3 (0.083 against 0.25
     * for 1:1), so the result is 1350x1012.
     */
    private fun computeAspectCorrectedSize(): Size {
        val w = measuredWidth
        val h = measuredHeight
        val maxSize = max(w.toDouble(), h.toDouble()).toInt()
        val minSize = min(w.toDouble(), h.toDouble()).toInt()
        val previewRatio = maxSize / minSize.toDouble()
        val orderedRatios = arrayOf(
            ASPECT_RATIO_4_3,
            ASPECT_RATIO_16_9,
            ASPECT_RATIO_1_1
        )
        var bestMatchingRatio = ASPECT_RATIO_1_1
        for (ratio in orderedRatios) {
            if (abs(ratio - previewRatio) < abs(bestMatchingRatio - previewRatio)) {
                bestMatchingRatio = ratio
            }
        }
        return Size(maxSize, (maxSize / bestMatchingRatio).toInt())
    }

    /**
     * Captures into memory on cameraExecutor and hands the ImageProxy to JPEGImageSaver on the
     * same executor. On success a snap-flash runnable is posted to the flash view, and each
     * picture callback gets the bytes, the rotation, the latest framePolygon and the automatic
     * flag. Both failure paths log the error and report a cancelled capture. With no bound
     * imageCapture, or a shut-down executor, nothing is reported.
     */
    private fun captureImage() {
        val imageCapture = imageCapture ?: return
        if (cameraExecutor.isShutdown) return
        imageCapture.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // Checked again because detach may shut the executor down while a capture is in
                // flight, and execute on a shut-down executor throws.
                if (cameraExecutor.isShutdown) return
                cameraExecutor.execute(
                    JPEGImageSaver(image, cameraExecutor, object : JPEGImageSaver.OnImageProcessedCallback {
                        override fun onImageSaved(outputImage: ByteArray, rotationDegrees: Int) {
                            snapFlashView.post(SnapFlashRunnable(snapFlashView))
                            pictureCallbacks.forEach {
                                it.onPictureTakenInternal(
                                    outputImage,
                                    rotationDegrees,
                                    framePolygon,
                                    pictureCapturedAutomatically
                                )
                            }
                        }

                        override fun onError(
                            saveError: JPEGImageSaver.SaveError,
                            message: String,
                            cause: Throwable?
                        ) {
                            logger.e(TAG, "Photo capture failed: $message")
                            logger.logException(cause)
                            notifyTakePictureCancelled()
                        }
                    })
                )
            }

            override fun onError(exception: ImageCaptureException) {
                logger.e(TAG, "Photo capture failed: ${exception.message}")
                logger.logException(exception)
                notifyTakePictureCancelled()
            }
        })
    }

    private fun unbindCameraUseCases() {
        // unbindAll releases every use case bound through the process-wide provider, not only this
        // view's.
        cameraProvider.unbindAll()
        preview = null
        imageCapture = null
    }

    /**
     * The wrapper is tracked even without a lifecycle owner, but then it receives no events.
     */
    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        val cameraStateCallbackWrapper = CameraStateCallbackWrapper(cameraStateCallback)
        getLifecycleOwner()?.lifecycle?.addObserver(cameraStateCallbackWrapper)
        stateCallbackWrappers.add(cameraStateCallbackWrapper)
    }

    /**
     * Matches by identity and iterates a filtered copy, so removing from the set inside the loop
     * is allowed and every wrapper for that callback goes.
     */
    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        stateCallbackWrappers.filter { it.callback === cameraStateCallback }.forEach {
            getLifecycleOwner()?.lifecycle?.removeObserver(it)
            stateCallbackWrappers.remove(it)
        }
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        frameAnalyzer.addFrameHandler(frameHandler)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        frameAnalyzer.removeFrameHandler(frameHandler)
    }

    override fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T? {
        logger.logMethod()
        return frameAnalyzer.findFrameHandler(clazz)
    }

    override fun addPictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        pictureCallbacks.add(pictureCallback)
    }

    override fun removePictureCallback(pictureCallback: BasePictureCallback) {
        logger.logMethod()
        pictureCallbacks.remove(pictureCallback)
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    /**
     * Accepts a linear zoom in 0..1, where 0 is widest and 1 is most zoomed. The value is also
     * kept for the next bind. Example: 1.2 throws CameraConfigurationException.
     */
    override fun setOpticalZoomLevel(zoomLevel: Float) {
        if (zoomLevel in 0.0..1.0) {
            initialZoomLevel = zoomLevel
            camera?.cameraControl?.setLinearZoom(zoomLevel)
        } else {
            throw CameraConfigurationException("Invalid zoom level value!")
        }
    }

    /**
     * Validates and stores the range, then brings the current zoom inside it. Example: range
     * 0.2..0.8 with the camera at 0.9 sets 0.8, which also becomes the stored initial level.
     * Without a camera the range is only stored and is enforced by later pinch gestures.
     */
    override fun setOpticalZoomRange(zoomRange: ZoomRange) {
        if (zoomRange.minZoomFactor in 0.0..1.0
            && zoomRange.maxZoomFactor in 0.0..1.0
            && zoomRange.minZoomFactor <= zoomRange.maxZoomFactor
        ) {
            this.zoomRange = zoomRange
            camera?.let {
                val currentZoomLevel = it.cameraInfo.zoomState.value?.linearZoom ?: 0.0f
                if (currentZoomLevel < zoomRange.minZoomFactor) {
                    setOpticalZoomLevel(zoomRange.minZoomFactor)
                }
                if (currentZoomLevel > zoomRange.maxZoomFactor) {
                    setOpticalZoomLevel(zoomRange.maxZoomFactor)
                }
            }
        } else {
            throw CameraConfigurationException("Invalid zoom range value!")
        }
    }

    /**
     * Scales this whole view and its children on screen; camera zoom is not touched.
     */
    override fun setUiZoomLevel(zoomLevel: Float) {
        View::class.java.cast(this)?.let {
            it.scaleX = zoomLevel
            it.scaleY = zoomLevel
        }
    }

    override fun usePinchToZoom(usePinchToZoom: Boolean) {
        pinchToZoomEnabled.set(usePinchToZoom)
        // Creates or drops the scale detector to match the new flag.
        updatePinchZoomListener()
    }

    private var cameraModule = CameraModule.BACK
    /**
     * FRONT and FRONT_MIRRORED open the same lens. FRONT flips the on-screen preview, while
     * FRONT_MIRRORED flips analysis frames and takes effect on the next frame. Supported sizes
     * reload at once, but the lens changes only on the next bind.
     */
    override fun setCameraModule(cameraModule: CameraModule) {
        this.cameraModule = cameraModule
        lensFacing = when (cameraModule) {
            CameraModule.BACK -> CameraSelector.LENS_FACING_BACK
            CameraModule.FRONT -> CameraSelector.LENS_FACING_FRONT
            CameraModule.FRONT_MIRRORED -> CameraSelector.LENS_FACING_FRONT
        }
        loadSupportedSizes()
    }

    /**
     * Rebinds with the current lens and size settings, which is how settings changed after startup
     * take effect.
     */
    override fun restartPreview() {
        stopPreview()
        startPreview()
    }

    /**
     * Does nothing before the provider exists or while the current preview is still bound, so
     * repeated calls do not rebind.
     */
    override fun startPreview() {
        if (!this::cameraProvider.isInitialized) return
        preview?.let { p ->
            if (cameraProvider.isBound(p)) return
        }
        bindCameraUseCases()
    }

    override fun stopPreview() {
        if (!this::cameraProvider.isInitialized) return
        unbindCameraUseCases()
    }

    override fun takePicture(acquireFocus: Boolean) {
        takePicture(acquireFocus, false)
    }

    /**
     * Without a valid license the take-picture callbacks are told the capture was cancelled. With
     * acquireFocus, the capture is posted on the view getDelayAfterFocusCompleteMs milliseconds
     * after a center focus finishes.
     */
    override fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean) {
        logger.logMethod()
        pictureCapturedAutomatically = isCapturedAutomatically
        if (!LicenseCheckerProvider.getLicenseChecker().checkLicenseStatus(SdkFeature.NoSdkFeature)) {
            notifyTakePictureCancelled()
            return
        }
        if (acquireFocus) {
            autoFocusAt(object : AutoFocusCallback{
                override fun onAutoFocusCompleted() {
                    logger.logMethod()
                    postDelayed({
                        captureImage()
                    }, getDelayAfterFocusCompleteMs())
                }
            })
        } else {
            captureImage()
        }
    }

    override fun autoFocus() {
        // Center focus with no follow-up action; a tap square, if one exists, shows the result
        // color.
        autoFocusAt(null)
    }

    override fun continuousFocus() {
        // Cancelling the focus-and-metering action returns the camera to its default continuous
        // focus.
        camera?.cameraControl?.cancelFocusAndMetering()
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    /**
     * Reads the torch state LiveData, where 1 is the on state; without a camera the result is
     * false.
     */
    override fun isFlashEnabled(): Boolean =
            camera?.cameraInfo?.torchState?.value?.toInt() == 1

    override fun lockMinFocusDistance(lock: Boolean) {
        // Read only in bindCameraUseCases, so it applies from the next bind.
        minFocusDistanceLocked.set(lock)
    }

    /**
     * Requests sensor landscape from a hosting Activity, and the lock enables the orientation
     * listener on the next bind unless lockPicture is true. A context that is not an Activity
     * still gets the flags set.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToLandscape(lockPicture: Boolean) {
        if (context is Activity)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        orientationLocked = true
        this.lockPicture = lockPicture
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToPortrait(lockPicture: Boolean) {
        if (context is Activity)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        orientationLocked = true
        this.lockPicture = lockPicture
    }

    /**
     * Disables the sensor listener at once; rotation then follows only displayListener.
     */
    override fun unlockOrientation() {
        orientationLocked = false
        lockPicture = false
        if (context is Activity)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        orientationListener.disable()
    }

    override fun setShutterSound(value: Boolean) { }

    private val minFocusDistanceLocked = AtomicBoolean(false)
    private val frameAnalyzer = FrameAnalyzer()

    /**
     * Replaced in init with dimension resources and passed unchanged with every PreviewFrame.
     */
    private var finderInnerThresholdPx = -1
    private var finderOuterThresholdPx = -1

    private var orientationLocked = false
    private val orientationListener = OrientationListener(context)
    private var previewMode = PreviewMode.FILL_IN
    /**
     * Written on frameAnalyzerExecutor and read when a picture is delivered; it is always replaced
     * with a new list, never changed in place.
     */
    private var framePolygon = listOf<PointF>()

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    /**
     * Each analyzed frame reads the new mode right away, but the PreviewView scale type and
     * polygon layout update only on attach and bind.
     */
    override fun setPreviewMode(previewMode: PreviewMode) {
        this.previewMode = previewMode
    }

    override fun useFlash(useFlash: Boolean) {
        // Uses the torch, so the light stays on continuously rather than firing with the capture.
        camera?.cameraControl?.enableTorch(useFlash)
    }

    override fun getDelayAfterFocusCompleteMs() = delayAfterFocusCompleteMs

    /**
     * Set delay for taking pictures after focus operation is done.
     */
    override fun setDelayAfterFocusCompleteMs(delayAfterFocusCompleteMs: Long) {
        this.delayAfterFocusCompleteMs = delayAfterFocusCompleteMs
    }

    private val displayManager: DisplayManager
        get() = displayManagerLazy.value

    /**
     * Keeps all three use cases aligned with the rotation of this view's display; unlike the
     * sensor listener it also updates the preview.
     */
    private val displayListener = object: DisplayManager.DisplayListener {
        @SuppressLint("UnsafeOptInUsageError")
        override fun onDisplayChanged(displayId: Int) {
            if (displayId == display.displayId) {
                val rotation = display.rotation
                logger.d(TAG, "Rotation changed: $rotation")
                imageCapture?.targetRotation = rotation
                preview?.targetRotation = rotation
                imageAnalysis?.targetRotation = rotation
            }
        }

        override fun onDisplayAdded(displayId: Int) { }
        override fun onDisplayRemoved(displayId: Int) { }
    }

    /**
     * Executors shut down by an earlier detach are recreated, so the view works again after
     * reattachment. The rest is posted because previewView.display is available only after attach;
     * if it is still null, the camera is not started on this attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientationListener.resetLastRotation()
        if (cameraExecutor.isShutdown) cameraExecutor = Executors.newSingleThreadExecutor()
        if (analysisExecutor.isShutdown) analysisExecutor = Executors.newSingleThreadExecutor()
        if (frameAnalyzerExecutor.isShutdown) frameAnalyzerExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(displayListener, null)

        post {
            if (previewView.display == null) return@post
            displayId = previewView.display.displayId
            previewView.scaleType = previewMode.toScaleType()

            // Initialize CameraX, and wait for camera provider creation.
            initializeCameraX()
            updatePinchZoomListener()
        }
    }

    /**
     * Shutting the executors down makes pending analyzer and capture work stop at their isShutdown
     * checks; the use-case references are dropped, and the camera binding follows the lifecycle
     * owner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapFlashView.post(SnapFlashDetachRunnable(snapFlashView))
        cameraExecutor.shutdown()
        analysisExecutor.shutdown()
        frameAnalyzerExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        orientationListener.disable()
        preview = null
        imageCapture = null
        imageAnalysis = null
    }

    private var cameraExecutor = Executors.newSingleThreadExecutor()
    private var analysisExecutor = Executors.newSingleThreadExecutor()
    private var frameAnalyzerExecutor = Executors.newSingleThreadExecutor()

    /**
     * Inflates the layout holding the PreviewView and flash view, prepares the focus paint and
     * finder thresholds, and loads sizes for the default back lens. COMPATIBLE mode makes
     * PreviewView render through a TextureView, which supports view transforms such as the scaleX
     * mirror below.
     */
    init {
        View.inflate(context, R.layout.gallero_camerax_view, this)
        touchFocusPaint = Paint()
        touchFocusPaint.color = ContextCompat.getColor(context, android.R.color.white)
        touchFocusPaint.style = Paint.Style.STROKE
        touchFocusPaint.strokeWidth = resources.getDimension(R.dimen.touch_focus_polygon_width)
        touchFocusPaint.isAntiAlias = true
        finderInnerThresholdPx = context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
        finderOuterThresholdPx = context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)

        previewView = findViewById(R.id.camera_preview_view)
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // Registered only when the context itself is a LifecycleOwner; an owner passed later
        // through setLifecycleOwner does not get this observer.
        if (context is LifecycleOwner) {
            previewView.previewStreamState.observe(context, Observer { streamState ->
                // the front camera preview is mirrored horizontally once it streams
                if (streamState == PreviewView.StreamState.STREAMING && cameraModule == CameraModule.FRONT) {
                    previewView.scaleX = -1.0f
                }
            })
        }

        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        loadSupportedSizes()

        snapFlashView = findViewById(R.id.flashView)
        snapFlashView.visibility = View.GONE
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing after the children puts the focus square above the preview.
        super.dispatchDraw(canvas)
        touchFocusRect?.let {
            canvas.drawRect(it, touchFocusPaint)
        }
    }

    /**
     * The paint color acts as state. White means a tap awaits its result: the square turns green
     * or red, then 1000 ms later it is hidden unless a new tap made it white again. Any other
     * color means a result is already showing, so the square is hidden at once. A new tap sets
     * white through setColor, which also restores full alpha.
     */
    private fun updateTouchRectColor(focusSuccess: Boolean) {
        touchFocusRect?.let {
            if (touchFocusPaint.color != Color.WHITE) {
                touchFocusPaint.alpha = 0
                invalidate()
            } else {
                val colorRes = if (focusSuccess) {
                    android.R.color.holo_green_light
                } else {
                    android.R.color.holo_red_light
                }
                touchFocusPaint.color = ContextCompat.getColor(context, colorRes)
                invalidate()
                postDelayed({
                    if (touchFocusPaint.color != Color.WHITE) {
                        touchFocusPaint.alpha = 0
                        invalidate()
                    }
                }, FOCUS_FEEDBACK_DELAY_MS.toLong())
            }
        }
    }

    /**
     * Only the first finger-down of a gesture triggers focus, and only with autoFocusOnTouch on.
     * The square is drawn before the metering point is built, so it appears even without a
     * metering factory. Green or red depends only on whether the future completes or throws.
     */
    private fun handleTouchFocus(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN && autoFocusOnTouch) {
            drawTouchFocusRect(event)

            val point = meteringPointFactory?.createPoint(event.x, event.y) ?: return

            val meteringAction = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .addPoint(point, FocusMeteringAction.FLAG_AE)
                .setAutoCancelDuration(FOCUS_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()

            val future = camera?.cameraControl?.startFocusAndMetering(meteringAction)
            if (!cameraExecutor.isShutdown && future != null) {
                future.addListener({
                    try {
                        future.get()
                        updateTouchRectColor(true)
                    } catch (e: Exception) {
                        updateTouchRectColor(false)
                        logger.e(TAG, "Touch focusing failed")
                        logger.logException(e)
                    }
                }, cameraExecutor)
            }
        }
    }

    /**
     * Example: a tap at (300, 500) gives Rect(225, 425, 375, 575).
     */
    private fun drawTouchFocusRect(event: MotionEvent) {
        touchFocusPaint.color = ContextCompat.getColor(context, android.R.color.white)

        touchFocusRect = Rect(
            (event.x - TOUCH_FOCUS_HALF_SIZE).toInt(),
            (event.y - TOUCH_FOCUS_HALF_SIZE).toInt(),
            (event.x + TOUCH_FOCUS_HALF_SIZE).toInt(),
            (event.y + TOUCH_FOCUS_HALF_SIZE).toInt()
        )

        invalidate()
    }

    /**
     * The detector is created once and kept across calls; disabling discards it, so the next
     * enable builds a new one.
     */
    private fun updatePinchZoomListener() {
        if (!pinchToZoomEnabled.get()) {
            scaleGestureDetector = null
            return
        }

        if (scaleGestureDetector == null) {
            val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // Multiplies the current zoom ratio by the gesture's scale factor, then keeps
                // linear zoom inside zoomRange. Example: ratio 2.0 with factor 1.1 requests 2.2.
                // Steps that push past a limit already reached, and a factor of exactly 1, are
                // ignored. Returning true marks each step as consumed, so the next factor is
                // measured from this event.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val currentCamera = camera ?: return true

                    val currentZoomRatio = currentCamera.cameraInfo.zoomState.value?.zoomRatio ?: 1.0f
                    val zoomRatioChange = scaleGestureDetector?.scaleFactor ?: return true
                    val currentLinearZoom = currentCamera.cameraInfo.zoomState.value?.linearZoom ?: 0.0f

                    if (currentLinearZoom <= zoomRange.minZoomFactor && zoomRatioChange < 1
                        || currentLinearZoom >= zoomRange.maxZoomFactor && zoomRatioChange > 1
                        || zoomRatioChange == 1.0f
                    ) {
                        return true
                    }

                    val newZoomRatio = currentZoomRatio * zoomRatioChange
                    currentCamera.cameraControl.setZoomRatio(newZoomRatio)

                    // Linear zoom is read back after the request and reset to the nearer limit
                    // when it lies outside the range.
                    val newLinearZoom = currentCamera.cameraInfo.zoomState.value?.linearZoom ?: 0.0f
                    if (newLinearZoom < zoomRange.minZoomFactor) {
                        currentCamera.cameraControl.setLinearZoom(zoomRange.minZoomFactor)
                        return true
                    }
                    if (newLinearZoom > zoomRange.maxZoomFactor) {
                        currentCamera.cameraControl.setLinearZoom(zoomRange.maxZoomFactor)
                    }

                    return true
                }
            }
            scaleGestureDetector = ScaleGestureDetector(context, scaleListener)
        }
    }

    /**
     * Searches for finderViewId among the parent's descendants, then among the grandparent's; a
     * match that is not an IFinderView gives null.
     */
    private fun findFinderView(): IFinderView? {
        val parentViewGroup = parent as? ViewGroup ?: return null
        var finderView = parentViewGroup.findViewById<View>(finderViewId)
        if (finderView == null) {
            val appView = parentViewGroup.parent as? ViewGroup ?: return null
            finderView = appView.findViewById<View>(finderViewId) ?: return null
        }
        return finderView as? IFinderView
    }

    /**
     * Hands the screen-oriented preview size and the preview mode to the finder found by
     * findFinderView.
     */
    private fun setFinderCameraParameters(previewResolution: Size) {
        if (parent == null) return
        val finderView = findFinderView()
        finderView?.setCameraParameters(previewResolution.width, previewResolution.height, previewMode)
    }

    /**
     * Uses the first BasePolygonView among this view's direct children, otherwise the first among
     * the parent's children; if there is none, nothing changes.
     */
    private fun updateFinderPolygon(previewResolution: Size) {
        var polygonView: View? = null

        for (child in children) {
            if (child is BasePolygonView) {
                polygonView = child
                break
            }
        }

        if (polygonView == null) {
            val parentViewGroup = parent as? ViewGroup ?: return

            for (child in parentViewGroup.children) {
                if (child is BasePolygonView) {
                    polygonView = child
                    break
                }
            }

            if (polygonView == null) return
        }

        layoutPolygonOverPreview(this, polygonView, previewResolution)
    }

    /**
     * Insets the polygon view equally on opposite sides to cover the area where the preview is
     * drawn. The cast requires FrameLayout.LayoutParams on the polygon view. Example: a 1080x1920
     * view with a height scale of 0.75 renders 1440 pixels of height, giving top and bottom
     * margins of 240; scales above 1 give negative margins.
     */
    private fun layoutPolygonOverPreview(parentView: View, polygonView: View, previewResolution: Size) {
        val scale = when (previewMode) {
            PreviewMode.FILL_IN -> ScaleTypeTransform.getFillScaleWithBufferAspectRatio(
                parentView,
                previewResolution
            )
            PreviewMode.FIT_IN -> ScaleTypeTransform.getFitScaleWithBufferAspectRatio(
                parentView,
                previewResolution
            )
        }

        val previewRenderedWidth = parentView.measuredWidth.toFloat() * scale.first
        val previewRenderedHeight = parentView.measuredHeight.toFloat() * scale.second

        val polygonLayoutParams = polygonView.layoutParams as LayoutParams

        polygonLayoutParams.rightMargin =
            ((parentView.measuredWidth.toFloat() - previewRenderedWidth) / 2).toInt()
        polygonLayoutParams.leftMargin = polygonLayoutParams.rightMargin

        polygonLayoutParams.bottomMargin =
            ((parentView.measuredHeight.toFloat() - previewRenderedHeight) / 2).toInt()
        polygonLayoutParams.topMargin = polygonLayoutParams.bottomMargin

        polygonView.layoutParams = polygonLayoutParams
    }

    /**
     * Returns, in normalized coordinates, the part of the upright frame visible on screen. FIT_IN
     * shows the whole frame. For FILL_IN the frame is scaled by the larger view-to-frame ratio so
     * it covers this view, and the overflow is cropped equally on both sides. Example: a 1080x1920
     * view and a 480x640 frame scale by 3.0 to 1440x1920, cutting 180 px per side, which gives
     * (0.125, 0, 0.875, 1).
     */
    private fun computeFillPreviewRect(imageWidth: Int, imageHeight: Int, previewMode: PreviewMode): RectF {
        if(previewMode == PreviewMode.FIT_IN) return RectF(0f, 0f, 1f, 1f)

        val parentWidth = measuredWidth
        val parentHeight = measuredHeight

        var processingWidth: Int
        var processingHeight: Int

        if ((parentHeight / imageHeight.toDouble()) > (parentWidth / imageWidth.toDouble())) {
            // In this case the camera preview takes the whole height -> Hor. Scroll
            processingHeight = parentHeight
            processingWidth = (imageWidth * (processingHeight.toDouble() / imageHeight)).toInt()
        } else {
            processingWidth = parentWidth
            processingHeight = (imageHeight * (processingWidth.toDouble() / imageWidth)).toInt()
        }

        val offsetX = (processingWidth - parentWidth) / 2
        val offsetY = (processingHeight - parentHeight) / 2

        val top = clampUnit(offsetY / processingHeight.toFloat())
        val left = clampUnit(offsetX / processingWidth.toFloat())
        val bottom = clampUnit((processingHeight - offsetY) / processingHeight.toFloat())
        val right = clampUnit((processingWidth - offsetX) / processingWidth.toFloat())

        return RectF(left, top, right, bottom)
    }

    /**
     * Maps the finder's padded content area into normalized upright-frame coordinates. It returns
     * null without a parent, or without a visible FinderOverlayView. Sizes come from the finder's
     * parent, not this view. Example, FILL_IN, 1080x1920 parent, 480x640 frame: a finder at (100,
     * 600, 980, 1200) moves 180 px right and normalizes to about (0.194, 0.3125, 0.806, 0.625).
     */
    private fun computeFinderRect(imageWidth: Int, imageHeight: Int, previewMode: PreviewMode): RectF? {
        if (parent == null) return null
        val finderView = findFinderView() as? FinderOverlayView ?: return null
        if (finderView.visibility != View.VISIBLE) {
            return null
        }

        // The finder's parent must be a ViewGroup; its measured size stands in for the area the
        // preview occupies.
        val parentView = finderView.parent as ViewGroup

        val parentWidth = parentView.measuredWidth
        val parentHeight = parentView.measuredHeight

        val finderViewRect = Rect()
        finderView.getDrawingRect(finderViewRect)
        // Brings the finder's drawing rect into its parent's coordinates; the padding is then
        // removed so only the content area counts.
        parentView.offsetDescendantRectToMyCoords(finderView, finderViewRect)
        val rect = Rect(
            finderViewRect.left + finderView.paddingLeft,
            finderViewRect.top + finderView.paddingTop,
            finderViewRect.right - finderView.paddingRight,
            finderViewRect.bottom - finderView.paddingBottom
        )

        val processingWidth: Int
        val processingHeight: Int
        var diffX: Int
        var diffY: Int

        if (previewMode === PreviewMode.FILL_IN) {
            if ((parentHeight / imageHeight.toDouble()) > (parentWidth / imageWidth.toDouble())) {
                // In this case the camera preview takes the whole height -> Hor. Scroll
                processingHeight = parentHeight
                processingWidth = (imageWidth * (processingHeight.toDouble() / imageHeight)).toInt()
            } else {
                processingWidth = parentWidth
                processingHeight = (imageHeight * (processingWidth.toDouble() / imageWidth)).toInt()
            }
        } else {
            // previewMode == PreviewMode.FIT_IN
            if ((parentHeight / imageHeight.toDouble()) > (parentWidth / imageWidth.toDouble())) {
                processingWidth = parentWidth
                processingHeight = (imageHeight * (processingWidth.toDouble() / imageWidth)).toInt()
            } else {
                // In this case the camera preview takes the whole height -> Hor. Bars
                processingHeight = parentHeight
                processingWidth = (imageWidth * (processingHeight.toDouble() / imageHeight)).toInt()
            }
        }

        // Under FILL_IN the differences are positive crop amounts that shift the finder into the
        // larger scaled frame. Under FIT_IN they are negative and remove the letterbox bars.
        // Example: FIT_IN with a 1080x1920 parent and a 480x640 frame scales by 2.25 to 1080x1440,
        // so diffY is -480 and the rect moves up by 240.
        diffX = processingWidth - parentWidth
        diffY = processingHeight - parentHeight

        rect.right += diffX / 2
        rect.bottom += diffY / 2
        rect.left += diffX / 2
        rect.top += diffY / 2

        // Clamping holds a finder that extends past the frame at its edge. One lying wholly
        // outside collapses to zero size, and the analyzer then rejects the frame.
        val top = clampUnit(rect.top / processingHeight.toFloat())
        val left = clampUnit(rect.left / processingWidth.toFloat())
        val bottom = clampUnit(rect.bottom / processingHeight.toFloat())
        val right = clampUnit(rect.right / processingWidth.toFloat())

        return RectF(left, top, right, bottom)
    }

    /**
     * Example: -0.05 becomes 0, 1.2 becomes 1, and 0.4 is returned unchanged.
     */
    private fun clampUnit(rectCoordinates: Float) = if (rectCoordinates < 0) 0f else if (rectCoordinates > 1) 1f else rectCoordinates

    private var displayId: Int = -1

    /**
     * The same mapping sets the PreviewView scale type on attach and configures the metering point
     * factory after each bind.
     */
    private fun PreviewMode.toScaleType(): PreviewView.ScaleType {
        return when (this) {
            PreviewMode.FIT_IN -> PreviewView.ScaleType.FIT_CENTER
            PreviewMode.FILL_IN -> PreviewView.ScaleType.FILL_CENTER
        }
    }
}
