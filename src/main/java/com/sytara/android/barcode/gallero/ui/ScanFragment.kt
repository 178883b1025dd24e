/*
 * Hosts a ScanView and starts it only once the camera is usable. Each resume checks that a camera
 * exists and that permission is held, asks the system for permission when needed, and reports each
 * outcome through scanCameraRequirementCallBack. permissionCheckRunning and
 * cameraPermissionConsent stop a resume from opening a second request, or from repeating a check
 * that was already answered. onPause clears the consent, so the next resume checks again. The
 * preview size is read from arguments in onCreate and handed to the ScanView in onCreateView. Back
 * presses go to the overridable handleOnBackPressed.
 */
package com.sytara.android.barcode.gallero.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.sytara.android.barcode.core.CameraService
import com.sytara.android.barcode.gallero.R
import org.koin.android.ext.android.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import shared.barcode.android.scanner.scanbot.databinding.ScanFragmentBinding

open class ScanFragment : Fragment() {
    val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }
    private val cameraService: CameraService by inject()
    /**
     * Set to true when the request is launched and reset once evaluateUserConsent has handled the
     * answer.
     */
    private var permissionCheckRunning = false
    /**
     * Null means the camera has not been checked since the last pause; true or false holds the
     * user's latest answer.
     */
    private var cameraPermissionConsent: Boolean? = null

    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment is created; answers are routed to evaluateUserConsent.
     */
    private val permissionCheck = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean -> evaluateUserConsent(granted) }

    private var _hostingBinding: ScanFragmentBinding? = null
    /**
     * These stay 0 unless the arguments supply them, since Bundle.getInt returns 0 for a missing
     * key.
     */
    private var previewWidthPx = 0
    private var previewHeightPx = 0
    /**
     * Subclasses must override this; onCreateView reads it, so the exception from the default
     * getter shows up when the view is created.
     */
    open val scanViewModelName: String
        get() = throw IllegalArgumentException("getScanViewModelName not overridden!")

    /**
     * When handleOnBackPressed returns false, the callback removes itself first, so the activity's
     * onBackPressed does not dispatch straight back to it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logger.debug("handleOnBackPressed")
            if (!this@ScanFragment.handleOnBackPressed()) {
                removeBackPressedCallback()
                requireActivity().onBackPressed()
            }
        }
    }
    var scanCameraRequirementCallBack: ScanCameraRequirementCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.scan_fragment, container, false)
        val rootLayout = view as FrameLayout
        val scanViewId = R.id.scan_view
        // Builds the binding by hand and throws with the resource name if the layout lacks
        // scan_view.
        val foundScanView = ViewBindings.findChildViewById<ScanView>(view, scanViewId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(scanViewId))
        _hostingBinding = ScanFragmentBinding(rootLayout, rootLayout, foundScanView)
        val scanView = hostingBinding.scanView
        setProviders()
        scanView.previewWidthPx = previewWidthPx
        scanView.previewHeightPx = previewHeightPx
        scanView.viewModelName = this.scanViewModelName
        return hostingBinding.root
    }

    override fun onDestroyView() {
        removeBackPressedCallback()
        super.onDestroyView()
        _hostingBinding = null
    }

    override fun onPause() {
        hostingBinding.scanView.onPause()
        // With consent cleared, the next onResume runs the full check again, so a permission
        // revoked while paused is noticed.
        cameraPermissionConsent = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        checkCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )
    }

    /**
     * Runs in onCreate, before onCreateView passes the sizes to the ScanView; overrides should
     * call super to keep them.
     */
    open fun readArguments() {
        arguments?.let { args ->
            previewWidthPx = args.getInt(PREVIEW_WIDTH_ID_ARG_KEY)
            previewHeightPx = args.getInt(PREVIEW_HEIGHT_ID_ARG_KEY)
        }
    }

    private fun checkCamera() {
        logger.debug("checkCamera: permissionCheckRunning=$permissionCheckRunning, cameraPermissionConsent=$cameraPermissionConsent")
        // Does nothing while a request is open, or when an answer has been recorded since the last
        // pause.
        if (!permissionCheckRunning && cameraPermissionConsent == null) {
            if (cameraService.isCameraAvailable()) {
                logger.info("checkCamera camera available")
                if (cameraService.isPermissionGranted()) {
                    logger.info("checkCamera camera permission already granted")
                    hostingBinding.scanView.onResume()
                    scanCameraRequirementCallBack?.onPermissionGranted()
                } else {
                    logger.info("checkCamera Requesting camera permission")
                    permissionCheckRunning = true
                    scanCameraRequirementCallBack?.onPermissionCheckStarted()
                    // The answer arrives later, in evaluateUserConsent.
                    permissionCheck.launch(Manifest.permission.CAMERA)
                }
            } else {
                logger.info("checkCamera camera NOT available")
                scanCameraRequirementCallBack?.onCameraNotAvailable()
            }
        }
    }

    open fun evaluateUserConsent(userConsent: Boolean) {
        logger.info("evaluateUserConsent: $userConsent")
        cameraPermissionConsent = userConsent
        if (userConsent) {
            hostingBinding.scanView.onResume()
            scanCameraRequirementCallBack?.onPermissionGranted()
        } else {
            scanCameraRequirementCallBack?.onPermissionNotGranted()
        }
        permissionCheckRunning = false
    }

    private fun removeBackPressedCallback() {
        onBackPressedCallback?.remove()
    }

    /**
     * Return false to pass the press on to the activity; the default removes this fragment and
     * consumes the press.
     */
    open fun handleOnBackPressed(): Boolean {
        finish()
        return true
    }

    private fun setProviders() {
        // Lambdas let the ScanView fetch the owners when it needs them instead of holding them
        // now.
        hostingBinding.scanView.lifecycleOwnerProvider = { viewLifecycleOwner }
        hostingBinding.scanView.viewModelStoreOwnerProvider = { this }
    }

    fun finish() {
        // Does nothing when detached; commit schedules the removal rather than running it at once.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    val hostingBinding: ScanFragmentBinding
        get() = _hostingBinding!!

    companion object {
        const val PREVIEW_WIDTH_ID_ARG_KEY = "preview_width_id_arg_key"
        const val PREVIEW_HEIGHT_ID_ARG_KEY = "preview_height_id_arg_key"
    }
}
