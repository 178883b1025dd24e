/*
 * Hosts a barcode camera view inside a FrameLayout and turns its detections into result callbacks.
 * The camera view is built lazily by setupCameraView on the first use of galleroView, which
 * happens through onResume, onPause, startPreview, stopPreview or the flash setter. That build
 * inflates the layout, connects a detector frame handler to galleroResultListener and reads
 * lpsEnabled once. The constructors read the supportedTypes attribute into supportedBarcodeTypes,
 * and init hands the view to ScannerLifecycleObserver as its action handler. Callers choose how
 * results arrive: setResultListener posts each list through BarcodeListRunnable, while
 * setGalleroResultListener is invoked directly.
 */
package de.zaldelor.dhlpaket.barcode

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout

import app.barcode.scanner.BarcodeListRunnable
import app.barcode.scanner.BarcodeResultHandler
import app.barcode.scanner.CameraOpenedCallback
import app.barcode.scanner.ExpiredToastRunnable
import app.barcode.scanner.ScannerConfigFunction
import app.barcode.scanner.format.BarcodeFormatNames

import de.zaldelor.dhlpaket.base.barcode.DhlPaketScannerViewInterface

import io.gallero.sdk.barcode.BarcodeAutoSnappingController
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.detect.config.BarcodeFormat
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.camera.FinderOverlayView

class ScannerView : FrameLayout, CameraViewActionHandler, DhlPaketScannerViewInterface {
    /**
     * Null until setupCameraView runs, then holds the handler that was added to the camera
     * pipeline.
     */
    private var frameHandler: BarcodeDetectorFrameHandler? = null
    /**
     * Writing this field directly does not reach the camera; only the flash setter forwards the
     * value.
     */
    @JvmField var flashEnabled = false
    /**
     * Read only inside setupCameraView, so a change after the camera view is built has no effect.
     */
    private var lpsEnabled = false

    /**
     * The first access inflates the layout, so setIsLPS and the type settings must be in place
     * before onResume, onPause or flash are used.
     */
    private val galleroView: GalleroCameraView by lazy { setupCameraView() }

    /**
     * The default returns false for every list until one of the setters replaces it.
     */
    @JvmField var resultListener: (List<Barcode>) -> Boolean =
        DefaultResultListener

    /**
     * Assignment replaces any earlier handler, so the most recently constructed ScannerView is the
     * one the observer holds.
     */
    init {
        // register with the lifecycle observer
        ScannerLifecycleObserver.viewActionHandler = this
    }

    /**
     * Barcode Types that the Scanner shall autodetect.
     */
    @JvmField var supportedBarcodeTypes: List<BarcodeFormat> =
        listOf(BarcodeFormat.ITF, BarcodeFormat.DATA_MATRIX, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)

    /**
     * The callback used by the Gallero view's result handler.
     */
    val galleroResultListener: BarcodeDetectorFrameHandler.ResultHandler by lazy {
        // Created once per view, so the same handler instance is passed to addResultHandler.
        BarcodeResultHandler(this)
    }

    /**
     * String view over supportedBarcodeTypes; the setter replaces the whole list, with each name
     * mapped through BarcodeFormatNames.
     */
    var supportedTypes: List<String>
        get() = supportedBarcodeTypes.map { BarcodeFormatNames.toName(it) }
        set(value) {
            supportedBarcodeTypes = value.map { BarcodeFormatNames.fromName(it) }
        }

    /**
     * With null attrs, only theme defaults are read and the default type list normally stays.
     */
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    /**
     * No caller passes defStyleAttr, so it is always 0 here.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScannerView, defStyleAttr, 0)
        try {
            // A missing attribute gives null and an empty string is skipped, and in both cases the
            // default four formats remain.
            typedArray.getString(R.styleable.ScannerView_supportedTypes)?.let { types ->
                if (types.isNotEmpty()) {
                    // A value with two names joined by | yields a two-element list, and an empty
                    // segment is still passed to fromName.
                    val formatList = types.split("|").map { BarcodeFormatNames.fromName(it) }
                    supportedBarcodeTypes = formatList
                }
            }
        } finally {
            // Recycling in finally releases the typed array even if fromName throws.
            typedArray.recycle()
        }
    }

    override fun onResume() {
        galleroView.activate()
    }

    override fun onPause() {
        galleroView.deactivate()
    }

    /**
     * The getter reports the stored value, not a state read back from the camera.
     */
    override var flash: Boolean
        get() = flashEnabled
        set(value) {
            flashEnabled = value
            galleroView.useFlash(flashEnabled)
        }

    fun setIsLPS(isLPS: Boolean) {
        lpsEnabled = isLPS
    }

    /**
     * The wrapper returns post's result, which reports whether the runnable was queued, not what
     * the listener returned; the listener runs later on the UI thread.
     */
    override fun setResultListener(listener: (List<Pair<String, String>>) -> Boolean) {
        resultListener = { list: List<Barcode> ->
            post(BarcodeListRunnable(listener, list))
        }
    }

    /**
     * No posting is done, so the listener runs on whichever thread invokes resultListener.
     */
    fun setGalleroResultListener(listener: (List<Barcode>) -> Boolean) {
        resultListener = listener
    }

    /**
     * The preview stops at once and restarts 100 ms later; two calls within that window queue two
     * restarts.
     */
    override fun startPreview() {
        galleroView.stopPreview()
        postDelayed({
            galleroView.startPreview()
            galleroView.continuousFocus()
        }, 100)
    }

    override fun stopPreview() {
        galleroView.stopPreview()
    }

    object DefaultResultListener : (List<Barcode>) -> Boolean {
        override fun invoke(value: List<Barcode>): Boolean = false
    }

    private fun setupCameraView(): GalleroCameraView {
        inflate(context, R.layout.gallero_view, this)
        // With fixed sizes of 0, the finder follows the aspect ratio instead, which here is
        // 85.6/53.98, about 1.59 wide per unit of height.
        if (lpsEnabled) {
            val finderView = findViewById<FinderOverlayView>(R.id.my_finder_view)
            finderView.setFixedFinderWidth(0)
            finderView.setFixedFinderHeight(0)
            finderView.setRequiredAspectRatios(listOf(FinderAspectRatio(85.6, 53.98)))
            finderView.setStrokeColor(context.getColor(com.sytara.android.delivery.R.color.ddc_postyellow))
            // The factor is densityDpi over 160, times 3, truncated; for example, 480 dpi gives
            // 3.0 × 3 = 9 px and 160 dpi gives 3 px.
            finderView.setStrokeWidth((context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 3).toInt())
        }
        // This lookup only works after inflate has added the layout as children of this view.
        val cameraView = findViewById<GalleroCameraView>(R.id.camera_view)
        io.gallero.sdk.d.a(context)
        val barcodeDetector = io.gallero.sdk.d.a.a!!.barcodeDetector()

        // Get frame handler (with result handler)
        val attachedFrameHandler =
            cameraView.getAttachedFrameHandler(BarcodeDetectorFrameHandler::class.java)
                ?: BarcodeDetectorFrameHandler(
                    barcodeDetector
                )

        // Add frame handler into camera pipeline:
        cameraView.addFrameHandler(attachedFrameHandler)
        // Stored so that the auto-snapping controller below can receive it.
        frameHandler = attachedFrameHandler
        // The handler waits 1000 ms between snaps, and resetting lastSnapTime clears any time left
        // on a reused handler.
        attachedFrameHandler.throttle.delayMillis = 1000L
        attachedFrameHandler.throttle.lastSnapTime = 0L
        attachedFrameHandler.addResultHandler(galleroResultListener)
        barcodeDetector.modifyConfig(ScannerConfigFunction(this))

        // Auto snapping (optional)
        BarcodeAutoSnappingController(cameraView, frameHandler!!).setSensitivity(1.0f)

        // Add an additional picture callback
        cameraView.addPictureCallback(io.gallero.sdk.cameratasks.AbstractPictureCallback.NO_OP)
        // The camera view is still returned when the check fails; the runnable is only posted to
        // run after setup.
        if (!io.gallero.sdk.d.a(context).licenseInfo.isValid()) {
            post(ExpiredToastRunnable(this))
        }
        cameraView.setCameraOpenCallback(CameraOpenedCallback(cameraView, this))
        return cameraView
    }
}
