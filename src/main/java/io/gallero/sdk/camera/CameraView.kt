/*
 * Adds tap-to-focus, pinch and programmatic optical zoom, front-camera mirroring and a
 * single-threaded preview-frame pipeline to a camera preview view built on the legacy
 * android.hardware.Camera API. onResume marks the preview as running, and onPreviewReady then
 * posts the base setup runnable. configureCamera applies picture, focus, metering and zoom
 * parameters, queues two NV21 callback buffers, lays out a finder view and a polygon view on the
 * UI thread, and schedules a focus-mode reset one second later. A touch-down draws a focus square
 * and posts AutoFocusTask, and onAutoFocus colours that square by the result. Preview frames reach
 * PreviewFrameBuffer, which drops a frame while another is in processing and otherwise queues its
 * tasks on one FRAME_DISPATCHER thread.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import camera.common.view.base.CameraViewBase
import camera.common.view.base.FocusCancelRunnable
import camera.common.view.base.FrameDropRunnable
import io.gallero.sdk.base.R
import io.gallero.sdk.cameratasks.AutoFocusTask
import io.gallero.sdk.cameratasks.CameraFacing
import io.gallero.sdk.cameratasks.FrameCounterDecrementTask
import io.gallero.sdk.cameratasks.FrameCounterIncrementTask
import io.gallero.sdk.cameratasks.FrameProcessingTask
import io.gallero.sdk.cameratasks.OverlayResetTask
import io.gallero.sdk.cameratasks.PreviewFitMode
import io.gallero.sdk.cameratasks.GalleroCameraHost
import io.gallero.sdk.exceptions.camera.CameraParametersException
import io.gallero.sdk.logging.LoggerProvider
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform
import io.gallero.sdk.util.log.Logger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

class CameraView(context: Context) : CameraViewBase(context) {

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the view. cancelFocus and onAutoFocus remove focusResetTask from this handler.
     */
    @JvmField val focusHandler: Handler = Handler()

    /**
     * Runs resetFocusMode. configureCamera schedules it one second after configuration, and
     * onPause removes it.
     */
    @JvmField val focusResetTask = Runnable { this@CameraView.resetFocusMode() }

    /**
     * Normalized points used to compute the focus area when no touch area is set.
     */
    private var focusPoints: List<PointF> = emptyList()

    /**
     * Whether tapping the view triggers autofocus
     */
    private var autoFocusOnTouch = true

    /**
     * Is the focus pending
     */
    @JvmField var focusPending = false
    /**
     * Set by onResume and cleared by onPause. configureCamera and onPreviewReady return early
     * while it is false.
     */
    internal var previewRunning = false
    /**
     * Outline paint for the tap-focus square. White means no result has been shown yet, green
     * means focus succeeded and red means it failed.
     */
    @JvmField val focusPaint = Paint()
    /**
     * Tap-focus square in view pixels. While it is non-null, dispatchDraw draws it and areas uses
     * it in place of focusPoints.
     */
    private var focusArea: Rect? = null

    /**
     * Kept as the concrete type so this class can allocate buffers and lock on it. Callers only
     * see it as previewBuffer.
     */
    private val previewFrameBuffer = PreviewFrameBuffer()

    val previewBuffer: PreviewBuffer
        get() = previewFrameBuffer

    @JvmField val logger: Logger = LoggerProvider.logger
    /**
     * Never null. A null passed to setAutofocusCallback is replaced by NO_OP.
     */
    @JvmField var autofocusCallback: AutofocusCallback = AutofocusCallback.DEFAULT_HOLDER.NO_OP
    private var cameraOpenCallback: CameraOpenCallback = DefaultCameraOpenCallback
    /**
     * -1 means no finder view is set, and configureCamera then skips the finder lookup.
     */
    private var finderViewId = -1

    // Variables for Optical Zoom
    internal val pinchZoomEnabled = AtomicBoolean(true)
    /**
     * Fraction of the device's maximum zoom index. -1 marks zoom as never set, so configureCamera
     * leaves the zoom alone until a level is given.
     */
    private var opticalZoomLevel = -1.0f
    /**
     * Fractions of maxZoom that bound pinch zoom in ZoomLevelRunnable and clamp the level in
     * setOpticalZoomRange.
     */
    private var opticalZoomRange = ZoomRange(0f, 1f)
    private var scaleDetector: ScaleGestureDetector? = null

    /**
     * Set in onCameraAttached. The zoom runnables and setShutterSound do nothing while it is null.
     */
    private var camera: Camera? = null

    /**
     * Time of the last successful autofocus in milliseconds; onAutoFocus sets it to 0 after a
     * failure.
     */
    @JvmField var lastFocusTime: Long = 0

    /**
     * Both thresholds are read once in init from dimension resources, in pixels.
     */
    @JvmField val innerThreshold: Int
    @JvmField val outerThreshold: Int

    /**
     * Paint and threshold values come from resources, so the view needs a themed Context with
     * these dimens.
     */
    init {
        focusPaint.setColor(resources.getColor(android.R.color.white))
        focusPaint.style = Paint.Style.STROKE
        focusPaint.strokeWidth = resources.getDimension(R.dimen.touch_focus_polygon_width)
        focusPaint.isAntiAlias = true

        innerThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
        outerThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)
    }

    /**
     * Rebuilt on every read. The result is always a one-element list with weight 1000, in camera
     * coordinates from -1000 to 1000. With no touch area and no focusPoints it falls back to a
     * centred square of ±75, which is 7.5% of each axis.
     */
    private val areas: List<Camera.Area>
        get() {
            var area = Camera.Area(Rect(-75, -75, 75, 75), 1000)
            if (focusArea != null) {
                // The pixel edges are divided by the view size and then mapped. For example, a
                // 1000-pixel-wide view tapped at x=500 gives edges 425 and 575, which become 0.425
                // → -150 and 0.575 → 150.
                val left = toCameraCoordinate(focusArea!!.left.toFloat() / width)
                val top = toCameraCoordinate(focusArea!!.top.toFloat() / height)
                val right = toCameraCoordinate(focusArea!!.right.toFloat() / width)
                val bottom = toCameraCoordinate(focusArea!!.bottom.toFloat() / height)
                area = Camera.Area(Rect(left, top, right, bottom), 1000)
            } else if (focusPoints.isNotEmpty()) {
                // The bounds start inverted (left 1, right 0) so that the first point always
                // replaces them. The points must already be normalised to 0..1.
                var left = 1f
                var right = 0f
                var top = 1f
                var bottom = 0f
                for (point in focusPoints) {
                    left = Math.min(point.x, left)
                    right = Math.max(point.x, right)
                    top = Math.min(point.y, top)
                    bottom = Math.max(point.y, bottom)
                }
                // The vertical extent comes from the points' bounding box. The horizontal extent
                // is a fixed band 0.15 wide in normalised units, placed around this value.
                val center = (right - left) / 2
                val finalLeft = toCameraCoordinate(center - 0.075f)
                val finalTop = toCameraCoordinate(top)
                val finalRight = toCameraCoordinate(center + 0.075f)
                val finalBottom = toCameraCoordinate(bottom)
                area = Camera.Area(Rect(finalLeft, finalTop, finalRight, finalBottom), 1000)
            }

            return arrayListOf<Camera.Area>(area)
        }

    /**
     * Show result of focus.
     * @param success
     */
    private fun showFocusResult(success: Boolean) {
        // Nothing is shown without a tap square, which is why multi-touch cancels on an untouched
        // view only post a no-op.
        if (focusArea == null) return

        // A non-white colour means a result is already on screen, so a second call hides the
        // square by making it transparent instead of recolouring it.
        if (focusPaint.color != Color.WHITE) {
            focusPaint.alpha = 0
            invalidate()
        } else {

            focusPaint.color = ContextCompat.getColor(context, if (success) android.R.color.holo_green_light else android.R.color.holo_red_light)
            invalidate()

            // The result stays visible for one second before OverlayResetTask runs.
            postDelayed(OverlayResetTask(this), 1000)
        }
    }

    /**
     * Keeps its own reference to the camera for zoom and shutter calls. The open callback is
     * posted, so it runs on the UI thread after this method returns.
     */
    override fun onCameraAttached(camera: Camera) {
        logger.logMethod()
        super.onCameraAttached(camera)
        this.camera = camera
        //call the callback on the UI Thread
        post {
            cameraOpenCallback.onCameraOpened()
        }
    }

    /**
     * The square is drawn after the children, so it sits on top of the preview widget.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (focusArea != null) {
            canvas.drawRect(focusArea!!, focusPaint)
        }
    }

    /**
     * Stops the focus reset and detaches the preview callback when the camera is paused
     */
    public override fun onPause() {
        logger.logMethod()
        // Removed through the View's own queue, which is where configureCamera posted it with
        // postDelayed.
        removeCallbacks(focusResetTask)
        super.onPause()
        previewRunning = false
        // Locks the same monitor that allocatePreviewBuffers (@Synchronized) and onPreviewFrame
        // use. Detaching the callback therefore cannot interleave with buffer allocation or with a
        // frame being gated.
        synchronized(previewFrameBuffer) {
            setPreviewCallback(null)
        }
    }

    /**
     * Marks the preview as running after the camera was resumed
     */
    public override fun onResume() {
        logger.logMethod()
        super.onResume()
        previewRunning = true
    }

    override fun onPreviewReady() {
        logger.logMethod()
        // Without running state or parameters there is nothing to set up. The preview setup is
        // posted to mainHandler, not run inline.
        if (!previewRunning || cameraParameters == null) return

        mainHandler.post(CameraViewBase.PreviewSetupRunnable(this))
    }

    /**
     * Applies picture, focus and zoom settings to the camera
     */
    override fun configureCamera() {
        logger.logMethod()
        if (!previewRunning) return

        // Clears tap and point state, so the first areas read after a restart uses the centred
        // default.
        focusPoints = emptyList()
        focusArea = null
        focusPending = false

        val params = cameraParameters
        if (params != null) {
            try {
                // Passing null as the first argument lets the host choose from the parameters
                // alone.
                val bestPictureSize = cameraHost.getPictureSize(null, params)
                params.setPictureSize(bestPictureSize.width, bestPictureSize.height)
                // JPEG pictures at full quality
                params.setPictureFormat(ImageFormat.JPEG)
                params.jpegQuality = 100

                val sceneModes = params.supportedSceneModes
                // "text" is applied only when the device lists it, because setting an unsupported
                // scene mode would be rejected by the camera.
                if (sceneModes != null && sceneModes.contains("text"))
                    params.setSceneMode("text")

                applyFocusAreas(params)

                if (opticalZoomLevel != -1.0f && camera != null) {
                    // Zoom
                    val startZoom = params.zoom
                    // For example, maxZoom 30 and level 0.5 give index 15. With smooth zoom the
                    // camera itself animates to it; otherwise the index is written into params and
                    // sent with setCameraParametersSync below.
                    val stopZoom = (params.maxZoom * opticalZoomLevel).toInt()
                    if (stopZoom != startZoom && params.isZoomSupported) {
                        // Apply zoom
                        if (params.isSmoothZoomSupported)
                            camera!!.startSmoothZoom(stopZoom)
                        else
                            params.zoom = stopZoom
                    }
                }

                setCameraParametersSync(params)

                // Mirror the preview if the front camera is selected
                if ((cameraHost as GalleroCameraHost).facing === CameraFacing.FRONT) {
                    // Mirroring needs the parameters and previewSize settled first, which is why
                    // it comes after setCameraParametersSync.
                    mirrorPreviewForFrontCamera()
                }

                // Allocate frame buffers for the preview size
                val previewSize = previewSize
                if (previewSize != null) {
                    // Buffers are allocated before the post, so frames can arrive while the layout
                    // work below is still queued.
                    previewFrameBuffer.allocatePreviewBuffers(previewSize.width, previewSize.height)
                    post {
                        // Set camera parameters to the finder view
                        if (parent != null && parent.parent != null && finderViewId != -1) {
                            (parent.parent as? ViewGroup)?.let { parentParent ->
                                val finderView = parentParent.findViewById<View>(finderViewId)
                                        ?: (parentParent.parent as? ViewGroup)?.findViewById<View>(finderViewId)
                                // The finder view is looked up in the grandparent first and then
                                // in the great-grandparent. Any view with that id that is not an
                                // IFinderView is ignored.
                                if (finderView is IFinderView) {
                                    // Order the preview sides by the display orientation
                                    val orientation = displayOrientation
                                    // For orientation 0 or 180 the longer preview side goes first.
                                    // For example, a 1920x1080 preview gives (1920, 1080) at 0 and
                                    // (1080, 1920) at 90.
                                    val portrait = orientation == 0 || orientation == 180

                                    finderView.setCameraParameters(
                                            if (portrait) Math.max(previewSize.width, previewSize.height)
                                            else Math.min(previewSize.width, previewSize.height),
                                            if (portrait) Math.min(previewSize.width, previewSize.height)
                                            else Math.max(previewSize.width, previewSize.height),
                                            (cameraHost as GalleroCameraHost).fitMode
                                    )
                                }
                            }
                        }

                        // Apply correct aspect ratio to the polygon.
                        var size = Size(previewSize.width, previewSize.height)

                        (parent?.parent as? ViewGroup)?.let { parent ->
                            val polygonView = parent.children.firstOrNull { it is BasePolygonView }
                            if (polygonView != null) {
                                val currentDisplay = display
                                if (currentDisplay != null) {
                                    val rotation = currentDisplay.rotation
                                    // The buffer size is swapped when the view and the buffer
                                    // disagree on orientation. For example, a 1080x1920 view with
                                    // a 1920x1080 buffer makes size 1080x1920.
                                    if (ScaleTypeTransform.isNaturalPortrait(context, rotation) &&
                                            !((measuredWidth >= measuredHeight &&
                                                    size.width >= size.height) ||
                                                    (measuredWidth < measuredHeight &&
                                                            size.width < size.height))
                                    ) {
                                        size = Size(size.height, size.width)
                                    }

                                    val scale = when ((cameraHost as GalleroCameraHost).fitMode) {
                                        PreviewFitMode.FIT_IN -> ScaleTypeTransform.getFitScaleWithBufferAspectRatio(this, size)
                                        PreviewFitMode.FILL_IN -> ScaleTypeTransform.getFillScaleWithBufferAspectRatio(this, size)
                                    }

                                    val viewWidth = measuredWidth.toFloat()
                                    val viewHeight = measuredHeight.toFloat()

                                    // The scale pair multiplies the measured view size, giving the
                                    // area the preview occupies, and the polygon view is inset to
                                    // match it.
                                    val width = scale.first * viewWidth
                                    val height = scale.second * viewHeight

                                    val lp = polygonView.layoutParams as FrameLayout.LayoutParams
                                    // Equal margins centre the polygon. For example, a view 1080
                                    // wide and a width of 864 give 108 pixels on each side.
                                    val horizontalMargin = ((viewWidth - width) / 2).toInt()
                                    lp.leftMargin = horizontalMargin
                                    lp.rightMargin = horizontalMargin
                                    val verticalMargin = ((viewHeight - height) / 2).toInt()
                                    lp.topMargin = verticalMargin
                                    lp.bottomMargin = verticalMargin
                                    polygonView.layoutParams = lp
                                }
                            }
                        }

                    }
                }
            } catch (e: CameraParametersException) {
                // A parameter failure is only logged; super.configureCamera still runs and the
                // focus reset is still scheduled.
                logger.logException(e)
            }
            super.configureCamera()
        }
        // Runs whenever the preview is running, even when cameraParameters was null.
        postDelayed(focusResetTask, 1000)
    }

    /**
     * Converts the point from preview touch space to camera space
     * @param touchCoordinate
     * @return camera space point
     */
    private fun toCameraCoordinate(touchCoordinate: Float): Int {
        // Maps 0..1 linearly onto -1000..1000, then rounds and clamps. For example, 0.25 → -500,
        // and 1.2 → 1400 is clamped to 1000.
        val value = touchCoordinate * 1000 * 2 + -1000
        val roundedValue = value.roundToInt()
        return when {
            roundedValue > 1000 -> 1000
            roundedValue < -1000 -> -1000
            else -> roundedValue
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Creates the pinch detector once the view is attached, unless pinch zoom is disabled.
        setupScaleDetector()
    }

    override fun onAutoFocus(success: Boolean, camera: Camera) {
        logger.logMethod()
        // The result is posted to the UI thread. The paint change and invalidate only happen when
        // a tap started the focus (focusPending).
        post {
            if (focusPending) {
                // Show focus
                showFocusResult(success)
                // Remove reset focus
                focusHandler.removeCallbacks(focusResetTask)
                focusPending = false
                // The base handling runs only for a pending focus; lastFocusTime and the callback
                // below are updated on every result.
                super@CameraView.onAutoFocus(success, camera)
            }
            lastFocusTime = if (success) System.currentTimeMillis() else 0
            autofocusCallback.onAutoFocusCompleted()
        }
    }

    override fun onDetachedFromWindow() {
        logger.logMethod()
        super.onDetachedFromWindow()
        // Once the executor is shut down it accepts no more tasks; submitFrame and onPreviewFrame
        // check isShutdown and skip submission.
        previewFrameBuffer.frameExecutor.shutdown()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A multi-pointer gesture cancels any tap focus and is consumed. Nothing zooms if
        // scaleDetector has not been created.
        if (pinchZoomEnabled.get() && event.pointerCount > 1) {
            cancelFocus()
            scaleDetector?.let { it.onTouchEvent(event) }
            return true
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            logger.logMethod()
            // Show the focus area only if the camera is active, no focus is pending, auto-focus on touch is on and there is one pointer
            if (cameraActive && !focusPending && autoFocusOnTouch && event.pointerCount == 1) {
                // Half the side length in view pixels, so a tap creates a 150x150 square centred
                // on the touch point.
                val size = 75f
                // Reset to white so that showFocusResult recolours it for this new focus rather
                // than hiding it.
                focusPaint.setColor(resources.getColor(android.R.color.white))
                val x = event.x
                val y = event.y
                focusArea = Rect(
                        (x - size).toInt(), (y - size).toInt(),
                        (x + size).toInt(), (y + size).toInt()
                )
                invalidate()
                logger.logMethod()
                // Focus starts on a later message loop pass, after the square has been
                // invalidated.
                post(AutoFocusTask(this))
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    private fun mirrorPreviewForFrontCamera() {
        // Mirroring is applied only to a TextureView; other preview widgets are left unmirrored.
        if (previewStrategy.widget == null) return

        if (previewStrategy.widget is TextureView) {
            val view: View = parent as View

            val widget = previewStrategy.widget as TextureView

            val newWidth: Int
            val newHeight: Int
            // The preview sides are ordered for the display orientation. At 90 or 270 the shorter
            // side becomes newWidth, and at 0 or 180 the longer side does.
            if (displayOrientation != 0 && displayOrientation != 180) {
                newWidth = if (previewSize.width > previewSize.height)
                    previewSize.height
                else
                    previewSize.width
                newHeight = if (previewSize.width > previewSize.height)
                    previewSize.width
                else previewSize.height
            } else {
                newWidth = if (previewSize.width < previewSize.height)
                    previewSize.height
                else
                    previewSize.width
                newHeight = if (previewSize.width < previewSize.height)
                    previewSize.width
                else
                    previewSize.height
            }

            var useScale = false
            val scaledHeight: Float

            val scaleY = view.measuredHeight.toDouble() / newHeight
            val scaleX = view.measuredWidth / newWidth.toDouble()

            // FIT_IN scales by height when height is the tighter fit, and FILL_IN when it is the
            // looser one. For example, a 1080x1920 parent with an oriented preview of 1080x1920
            // gives scaleX and scaleY of 1.0, so the parent width 1080 is used.
            when ((cameraHost as GalleroCameraHost).fitMode) {
                PreviewFitMode.FIT_IN -> if (scaleY < scaleX) {
                    useScale = true
                }
                PreviewFitMode.FILL_IN -> if (scaleY > scaleX) {
                    useScale = true
                }
            }

            scaledHeight = if (useScale) {
                (newWidth * scaleY).toFloat()
            } else {
                view.measuredWidth.toFloat()
            }

            val t = Matrix()
            // The flip mirrors around x=0 and moves the content to negative x. The translation by
            // the scaled width brings it back into view.
            t.setScale(-1f, 1f)
            t.postTranslate(scaledHeight, 0f)
            widget.setTransform(t)
        }
    }

    fun applyFocusAreas(params: Camera.Parameters) {
        // Areas are set only when the device reports support. Each call reads areas afresh, so
        // both lists use the current focusArea or focusPoints.
        if (params.maxNumFocusAreas > 0) {
            params.setFocusAreas(areas)
        }
        if (params.maxNumMeteringAreas > 0) {
            params.setMeteringAreas(areas)
        }
    }

    internal fun setupScaleDetector() {
        // Disabling pinch zoom drops the detector. Re-enabling it creates a new detector on the
        // next call.
        if (!pinchZoomEnabled.get()) {
            scaleDetector = null
            return
        }

        if (scaleDetector == null) {
            val listener = OpticalZoomScaleListener(this@CameraView)
            scaleDetector = ScaleGestureDetector(context, listener)
        }
    }

    /**
     * Cancels the ongoing focus and removes the pending focus reset
     */
    private fun cancelFocus() {
        logger.logMethod()

        // The base cancel is posted to mainHandler, while the pending flag and reset task are
        // cleared at once. With a white square, the posted showFocusResult(false) shows red and
        // schedules the overlay reset.
        mainHandler.post(FocusCancelRunnable(this))
        focusPending = false
        focusHandler.removeCallbacks(focusResetTask)
        post { showFocusResult(false) }
    }

    fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    fun setAutofocusCallback(autofocusCallback: AutofocusCallback?) {
        logger.logMethod()
        // null restores the no-op, so callers never need a null check.
        this.autofocusCallback = autofocusCallback ?: AutofocusCallback.DEFAULT_HOLDER.NO_OP
    }

    /**
     * Set the camera facing.
     * @param cameraModule the camera facing to use
     */
    fun setCameraModule(cameraModule: CameraFacing?) {
        (cameraHost as GalleroCameraHost).facing = cameraModule
    }

    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback?) {
        logger.logMethod()
        // null restores the default no-op callback.
        this.cameraOpenCallback = cameraOpenCallback ?: DefaultCameraOpenCallback
    }

    /**
     * Sets the FinderView resource id to set camera parameters automatically
     * @param viewId The viewid of finder view
     */
    fun setFinderViewId(
            @IdRes viewId: Int
    ) {
        // The id is only resolved in configureCamera, so it must be set before the camera is
        // configured to take effect.
        this.finderViewId = viewId
    }

    /**
     * Activate optical zoom for the camera. accepts values from 0.0 to 1.0
     * 0.0 is zoom 0%, 1.0 zoom 100%.
     */
    fun setOpticalZoomLevel(level: Float) {
        // The level is always stored for the next configureCamera. It is applied at once only when
        // the view has a handler, meaning it is attached.
        opticalZoomLevel = level
        handler?.let { it.post(OpticalZoomRunnable(this)) }
    }

    /**
     * Range of the optical zoom, this helps you to make a safe zoom
     */
    fun setOpticalZoomRange(zoomRange: ZoomRange) {
        opticalZoomRange = zoomRange
        // Because the level starts at -1, the first range with a minZoomFactor of 0 or more always
        // sets the level to minZoomFactor and turns zoom on.
        if (opticalZoomLevel < opticalZoomRange.minZoomFactor)
            setOpticalZoomLevel(opticalZoomRange.minZoomFactor)
        if (opticalZoomLevel > opticalZoomRange.maxZoomFactor)
            setOpticalZoomLevel(opticalZoomRange.maxZoomFactor)
    }

    /**
     * Set whether or not to mute the shutter sound play when taking a picture.
     * @param enable if true, you can hear the camera shutter, otherwise it play no sound
     */
    fun setShutterSound(enable: Boolean) {
        logger.logMethod()
        // Runs on the view handler, so nothing happens when the view is not attached. Only the
        // camera at DEFAULT_INDEX is queried for canDisableShutterSound.
        handler?.post {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(DEFAULT_INDEX, info)

            if (camera != null && info.canDisableShutterSound) {
                try {
                    camera!!.enableShutterSound(enable)
                } catch (ise: RuntimeException) {
                    Log.e(this@CameraView.javaClass.simpleName, "Could not work with camera?", ise)
                }

            }

        }

    }

    /**
     * Cancels the pending focus and switches to the first supported mode of
     * continuous picture, continuous video and auto focus.
     */
    internal fun resetFocusMode() {
        logger.logMethod()

        // Clearing any tap focus first keeps the mode switch from racing a pending autoFocus
        // result.
        cancelFocus()

        //Sets the focus modes
        try {
            val params = cameraParameters
            if (params != null) {
                // A null mode list counts as empty, so the focus mode stays unchanged.
                val modes = params.supportedFocusModes ?: emptyList()

                //Check whether a supported focus mode
                //Set the found focus mode
                if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                } else if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }
            }
            // Written back through the property, even when no mode matched.
            cameraParameters = params
        } catch (e: RuntimeException) {
            logger.logException(e)
        }

    }

    inner class PreviewFrameBuffer : PreviewBuffer, Camera.PreviewCallback {
        var previewWidth = 0
        var previewHeight = 0
        @JvmField val cameraView: CameraView = this@CameraView

        /**
         * The gate that onPreviewFrame checks; a value of 1 or more makes it drop a frame.
         */
        @JvmField val framesInProcessing = AtomicInteger(0)

        /**
         * Guarded by its own monitor for add, remove and frame submission.
         */
        internal val frameHandlers = mutableSetOf<FrameHandler>()

        /**
         * One worker thread with an unbounded queue, so tasks run strictly in submission order.
         * DiscardPolicy silently drops tasks only after shutdown, since an unbounded queue never
         * fills.
         */
        internal val frameExecutor = ThreadPoolExecutor(
                1, 1,
                0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                FrameDispatcherThreadFactory,
                ThreadPoolExecutor.DiscardPolicy()
        )

        /**
         * Hands a frame to the dispatcher thread.
         *
         * @param data ByteArray of frame
         * @param isApproved [AtomicBoolean] passed on to the dispatch task together with the frame
         */
        internal fun submitFrame(data: ByteArray?, isApproved: AtomicBoolean) {
            if (!frameExecutor.isShutdown)
                try {
                    // Exceptions from execute are logged, not thrown, so a frame submission never
                    // fails its caller.
                    frameExecutor.execute(FrameCounterDecrementTask(this, isApproved, data))
                } catch (e: Exception) {
                    logger.logException(e)
                }
        }

        @Synchronized
        fun allocatePreviewBuffers(width: Int, height: Int) {
            // The callback is detached while the size changes and then reattached to this buffer.
            this@CameraView.setPreviewCallbackSync(null)
            this.previewWidth = width
            this.previewHeight = height

            setPreviewCallbackSync(this)

            // NV21 uses 12 bits per pixel, so each buffer holds width*height*1.5 bytes. For
            // example, 1920x1080 gives 3,110,400 bytes. Two buffers are queued with previewCamera
            // when it is non-null.
            val bcb1 = ByteArray(width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8)
            previewCamera?.addCallbackBuffer(bcb1)

            val bcb2 = ByteArray(width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8)
            previewCamera?.addCallbackBuffer(bcb2)
        }

        override fun addFrameHandler(frameHandler: FrameHandler) {
            this@CameraView.logger.logMethod()
            synchronized(frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T? {
            this@CameraView.logger.logMethod()

            // Matches the exact runtime class only, so a subclass of clazz is not found.
            return frameHandlers.firstOrNull { it.javaClass == clazz } as? T
        }

        override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
            data ?: return
            // Shares the monitor with allocatePreviewBuffers and onPause's detach.
            synchronized(this) {
                // Only one frame may be in flight. A rejected frame is handed back through
                // FrameDropRunnable on mainHandler.
                if (framesInProcessing.get() >= 1) {
                    mainHandler.post(FrameDropRunnable(this@CameraView, data))
                    this@CameraView.logger.e("Camera", "Frame rejected - too many frames in processing")
                    return
                }

                synchronized(frameHandlers) {
                    if (!frameExecutor.isShutdown)
                        try {
                            // Both tasks are submitted in one step under the handler lock, so on
                            // the single worker the increment task always runs before the
                            // processing task for this frame.
                            frameExecutor.execute(FrameCounterIncrementTask(this))
                            frameExecutor.execute(FrameProcessingTask(this, data))
                        } catch (e: Exception) {
                            logger.logException(e)
                        }


                }
            }
        }

        override fun removeFrameHandler(frameHandler: FrameHandler) {
            this@CameraView.logger.logMethod()
            synchronized(frameHandlers) {
                frameHandlers.remove(frameHandler)
            }
        }
    }

    private object FrameDispatcherThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable): Thread {
            // Named so that frame work can be identified in thread dumps.
            return Thread(r).apply { name = "FRAME_DISPATCHER" }
        }
    }

    /**
     * The holder supplies a shared no-op implementation, used when no callback is set.
     */
    interface AutofocusCallback {

        object AutofocusCallbackHolder {
            val NO_OP = object: AutofocusCallback {
                override fun onAutoFocusCompleted() = Unit
            }
        }

        fun onAutoFocusCompleted()

        companion object {
            val DEFAULT_HOLDER = AutofocusCallbackHolder
        }
    }

    /**
     * No-op used when setCameraOpenCallback receives null.
     */
    private object DefaultCameraOpenCallback : CameraOpenCallback {
        override fun onCameraOpened() {
            return
        }
    }

    /**
     * Applies opticalZoomLevel through a zoom request started by the base class. Nothing happens
     * when the computed index equals the current one.
     */
    private class OpticalZoomRunnable(val cameraView: CameraView) : Runnable {
        override fun run() {
            val currentCamera = cameraView.camera
                    ?: return
            try {
                val params = currentCamera.parameters
                val startZoom = params.zoom
                val stopZoom = (params.maxZoom * cameraView.opticalZoomLevel).toInt()
                if (stopZoom != startZoom) {
                    val transformer = cameraView.createZoomRequest(stopZoom)
                    // When the request completes, its callback pushes the camera's current
                    // parameters through setCameraParametersSync.
                    transformer.callback = ZoomParametersApplier(currentCamera, this)
                    transformer.start()
                }
            } catch (rte: RuntimeException) {
                cameraView.logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")
            }

        }
    }

    private class ZoomParametersApplier(private val camera: Camera, private val owner: OpticalZoomRunnable) : Runnable {
        override fun run() {
            val cameraView = owner.cameraView

            // Re-reads the parameters from the camera so that the zoom the request reached is what
            // gets synced.
            val params = camera.getParameters()
            cameraView.setCameraParametersSync(params)
        }
    }

    private class OpticalZoomScaleListener(val cameraView: CameraView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            // Returning true makes the detector reset its baseline, so each scaleFactor is
            // relative to the previous event. Each event posts its own ZoomLevelRunnable.
            cameraView.handler?.let { it.post(ZoomLevelRunnable(this, scaleFactor)) }
            return true
        }
    }

    private class ZoomLevelRunnable(val listener: OpticalZoomScaleListener, private val scaleFactor: Float) : Runnable {
        override fun run() {
            val currentCamera = listener.cameraView.camera
                    ?: return
            try {
                val params = currentCamera.getParameters()
                val currentZoom = params.zoom
                val zoomValues = params.zoomRatios
                // zoomRatios are ratios times 100 (100 = 1x), and params.zoom indexes into them.
                val currentZoomValue = zoomValues[currentZoom]

                val scaledValue = (currentZoomValue * scaleFactor).toInt()

                // Fit the new scaled zoom value to the best matching allowed value.
                val bestFit = zoomValues.reduce { acc, zoomVal ->
                    if (Math.abs(scaledValue - acc) < Math.abs(scaledValue - zoomVal))
                        acc
                    else
                        zoomVal
                }

                val maxZoom = params.maxZoom
                // The range fractions are turned into indices. For example, maxZoom 4 with a range
                // of 0..0.5 bounds the ratios to indices 0 and 2.
                val minAllowedValue = zoomValues[(maxZoom * listener.cameraView.opticalZoomRange.minZoomFactor).toInt()]
                val maxAllowedValue = zoomValues[(maxZoom * listener.cameraView.opticalZoomRange.maxZoomFactor).toInt()]

                val limitedValue = Math.max(bestFit, minAllowedValue)
                val targetZoomValue = Math.min(limitedValue, maxAllowedValue)

                if (targetZoomValue != currentZoomValue) {
                    // The clamped value is always one of the listed ratios, so indexOf finds its
                    // index.
                    val targetZoom = zoomValues.indexOf(targetZoomValue)
                    val transformer = listener.cameraView.createZoomRequest(targetZoom)
                    transformer.callback = ZoomParametersApplierRunnable(currentCamera, this)
                    transformer.start()
                }
            } catch (rte: RuntimeException) {
                listener.cameraView.logger.e("Camera", "getCameraParameters(). Could not work with camera parameters.")

            }
        }
    }

    private class ZoomParametersApplierRunnable(private val camera: Camera, private val owner: ZoomLevelRunnable) : Runnable {
        override fun run() {
            val cameraView = owner.listener.cameraView

            // Pushes the camera's parameters after a pinch-zoom request completes.
            val params = camera.getParameters()
            cameraView.setCameraParametersSync(params)
        }
    }

    companion object {
        /**
         * Camera index used to query shutter-sound capability.
         */
        const val DEFAULT_INDEX = 0
    }

}
