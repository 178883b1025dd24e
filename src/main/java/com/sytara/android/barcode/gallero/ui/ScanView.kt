/*
 * Shows a barcode-scanning camera preview with a finder overlay and a background layer, driven by
 * a view model that Koin resolves by name. On attach it binds the three child views, observes the
 * view model's view data and actions, sizes the finder, and attaches a throttled barcode detector
 * frame handler with auto-snapping plus picture and camera-open callbacks. onResume and onPause
 * add or remove the shared result handler and activate or deactivate the camera. viewModelName and
 * lifecycleOwnerProvider must be set before attach, because both lateinit properties are read
 * there and reading them unset throws UninitializedPropertyAccessException.
 */
package com.sytara.android.barcode.gallero.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.scanning.core.barcode.scanview.binding.ScanViewBinding
import app.scanning.core.barcode.scanview.ui.CameraOpenedRunnable
import app.scanview.ui.PictureCallback
import app.scanning.core.barcode.scanview.ui.PreviewRestartRunnable
import app.scanview.ui.ScanViewData
import app.scanview.ui.ScanViewModel
import app.scanning.core.barcode.scanview.ui.ScanViewResultHandler
import com.sytara.android.barcode.gallero.R
import androidx.viewbinding.ViewBindings
import io.gallero.sdk.barcode.BarcodeAutoSnappingController
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.ui.camera.FinderOverlayView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 *  Gallero view class, which shows the preview of the barcode scanner.
 */
class ScanView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), ScanViewContract, KoinComponent {
    internal val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Read on each attach to own the LiveData observers of the view model.
     */
    override lateinit var lifecycleOwnerProvider: Function0<LifecycleOwner>
    override lateinit var viewModelStoreOwnerProvider: Function0<ViewModelStoreOwner>

    /**
     * Koin qualifier for the view model; the lazy viewModel reads it once, so assigning it after
     * the first access has no effect.
     */
    lateinit var viewModelName: String
    /**
     * Null until the first attach, so onPause and onResume skip result-handler work before then.
     */
    private var barcodeDetectorFrameHandler: BarcodeDetectorFrameHandler? = null
    /**
     * True between onResume and onPause; lets attach register the result handler when onResume
     * came first.
     */
    private var scanningResumed: Boolean = false
    /**
     * Lets startPreview activate the camera only when onPause, or an onResume with scanning
     * disabled, left it inactive.
     */
    private var cameraViewResumed: Boolean = false

    /** Current viewModel, resolved by viewModelName on first access */
    override val viewModel: ScanViewModel by lazy { get<ScanViewModel>(named(viewModelName)) }

    /**
     * Fixed finder size in pixels, applied on attach; 0 leaves the overlay's own size for that
     * dimension.
     */
    var previewWidthPx: Int = 352
    var previewHeightPx: Int = 280

    /**
     * Cleared on detach and bound again on the next attach, so binding throws NullPointerException
     * if onPause, onResume or startPreview runs in between.
     */
    private var _binding: ScanViewBinding? = null
    /**
     * Non-null access to _binding for code that runs only while attached.
     */
    private val binding: ScanViewBinding
        get() = _binding!!

    /** Scanning counts as enabled as long as no view data has been published yet. */
    val isScanningEnabled: Boolean
        get() = viewModel.viewData.value?.scanningEnabled ?: true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.scan_view, this)
        // Look up the required child views; the first missing one is reported by its resource name
        _binding = run bind@{
            // viewId holds the last ID looked up, so the exception names the first missing child:
            // with camera_view present and my_finder_view absent, viewId is my_finder_view when
            // the throw runs.
            var viewId = R.id.camera_view
            val cameraView = ViewBindings.findChildViewById(this, viewId) as GalleroCameraView?
            if (cameraView != null) {
                viewId = R.id.my_finder_view
                val finderView = ViewBindings.findChildViewById(this, viewId) as FinderOverlayView?
                if (finderView != null) {
                    viewId = R.id.scan_background
                    val scanBackground: View? = ViewBindings.findChildViewById(this, viewId)
                    if (scanBackground != null) {
                        return@bind ScanViewBinding(this, cameraView, finderView, scanBackground)
                    }
                }
            }
            val resourceName = resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * One instance for the view's lifetime, so onPause removes exactly the instance that onResume
     * or attach added.
     */
    private val resultHandler: BarcodeDetectorFrameHandler.ResultHandler = ScanViewResultHandler(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach, the same children are bound again.
        _binding = _binding ?: ScanViewBinding(this, findViewById(R.id.camera_view),
                findViewById(R.id.my_finder_view), findViewById(R.id.scan_background))
        logger.debug("onAttachedToWindow: Using viewModel=$viewModelName")

        with(viewModel) {
            // The lifecycle owner is fetched from the provider at attach time, so it must already
            // be assigned.
            viewData.observe(lifecycleOwnerProvider()) { applyViewData(it) }
            viewActions.observe(lifecycleOwnerProvider()) { handleUiAction(it) }
        }

        // Initialize Gallero views
        logger.debug("initGalleroViews:")
        val finderView: FinderOverlayView = binding.finderOverlay
        if (previewWidthPx != 0) {
            finderView.setFixedFinderWidth(previewWidthPx)
        }
        if (previewHeightPx != 0) {
            finderView.setFixedFinderHeight(previewHeightPx)
        }

        val cameraView: GalleroCameraView = binding.cameraView

        // Reuses a detector handler already attached to the camera view if one exists; only
        // otherwise is a new one built from the view model's barcode detector.
        val frameHandler = cameraView
                .getAttachedFrameHandler(BarcodeDetectorFrameHandler::class.java)
                ?: BarcodeDetectorFrameHandler(viewModel.barCodeScannerSdkProvider.barcodeDetector)

        cameraView.addFrameHandler(frameHandler)
        // Detections are spaced 500 ms apart; resetting lastSnapTime to 0 drops any earlier snap
        // time kept on a reused handler.
        val detectionTiming = frameHandler.throttle
        detectionTiming.delayMillis = 500L
        detectionTiming.lastSnapTime = 0L

        BarcodeAutoSnappingController(cameraView, frameHandler).setSensitivity(1f)

        // If onResume ran before attach, barcodeDetectorFrameHandler was still null there, so the
        // result handler is added here instead.
        if (scanningResumed) {
            logger.debug("initGalleroViews: onResume was already called. Adding result handler here")
            frameHandler.addResultHandler(resultHandler)
        }
        barcodeDetectorFrameHandler = frameHandler


        cameraView.addPictureCallback(PictureCallback(this, cameraView))

        cameraView.setCameraOpenCallback(cameraOpenCallback)
    }

    /**
     * Posts CameraOpenedRunnable on the camera view 300 ms after the camera opens; the _binding?.
     * call skips the post when the view has been detached.
     */
    private val cameraOpenCallback = CameraOpenCallback {
        logger.debug("onCameraOpened")
        _binding?.cameraView?.apply {
            postDelayed(CameraOpenedRunnable(this, this@ScanView), 300)
        }
    }

    /**
     * Only the binding is cleared; the frame handler and the resume flags are kept for the next
     * attach.
     */
    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    override fun onPause() {
        logger.debug("onPause:")
        scanningResumed = false
        // The result handler is removed while holding the lock on the resultHandlers list itself.
        barcodeDetectorFrameHandler?.let { frameHandler ->
            synchronized(frameHandler.resultHandlers) {
                frameHandler.resultHandlers.remove(resultHandler)
            }
        }

        binding.cameraView.deactivate()
        cameraViewResumed = false
        // With scanning disabled the background is left unchanged.
        if (isScanningEnabled) {
            // Cover the camera area while the preview is paused
            binding.scanBackground.background = context.getDrawable(android.R.color.white)
        }
    }

    /**
     * The result handler is added even when scanning is disabled; only camera activation and the
     * transparent background depend on it.
     */
    override fun onResume() {
        logger.debug("onResume: barcodeDetectorFrameHandler=$barcodeDetectorFrameHandler, isScanningEnabled+$isScanningEnabled")
        scanningResumed = true
        barcodeDetectorFrameHandler?.addResultHandler(resultHandler)

        if (isScanningEnabled) {
            binding.cameraView.activate()
            cameraViewResumed = true
            binding.scanBackground.background = context.getDrawable(android.R.color.transparent)
        }
    }


    /**
     * Stops the preview, activates the camera if it is not yet active, then restarts the preview
     * through PreviewRestartRunnable after 100 ms.
     */
    override fun startPreview() {
        logger.debug("startPreview: cameraViewResumed=$cameraViewResumed")
        val cameraView = binding.cameraView
        cameraView.stopPreview()
        if (!cameraViewResumed) {
            cameraView.activate()
            cameraViewResumed = true
        }
        cameraView.postDelayed(PreviewRestartRunnable(cameraView), 100)
    }

    companion object {

        /**
         * Only StartPreview does any work; Idle and Dismiss are ignored.
         */
        private fun ScanView.handleUiAction(action: ScanViewAction) {
            logger.info("handleUiAction: action=$action")
            when (action) {
                ScanViewAction.Idle -> {}
                ScanViewAction.StartPreview -> startPreview()
                ScanViewAction.Dismiss -> {}
            }
        }

        /**
         * Only the torch state is applied here; scanningEnabled is read through isScanningEnabled
         * during onPause and onResume.
         */
        private fun ScanView.applyViewData(data: ScanViewData) {
            binding.cameraView.useFlash(data.torchEnabled)
        }
    }
}
