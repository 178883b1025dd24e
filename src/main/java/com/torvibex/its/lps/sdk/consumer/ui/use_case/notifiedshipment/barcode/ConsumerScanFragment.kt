/*
 * Wraps a barcode scanner fragment and adds an overlay whose title, error text and scan view-model
 * name depend on a mode passed in the arguments. The data flows in three paths. Events from the
 * hosting scan view model (torch state, barcodes, camera failures) go into ConsumerScanViewModel.
 * That view model's viewData and actionViewState drive which overlay screen is shown and when to
 * finish. Permission and camera-availability callbacks are forwarded to it as well. The overlay
 * binding is valid only between onCreateView and onDestroyView, and the mode must be set before
 * any mode-dependent member runs.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.scanview.ui.ScanViewData
import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.common.FragmentLifecycleAwareViewModelComponent
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.torvibex.its.lps.sdk.consumer.ui.common.viewEnable
import com.torvibex.its.lps.sdk.consumer.ui.databinding.ConsumerBarcodeOverlayBinding
import com.sytara.android.barcode.gallero.ui.ScanCameraRequirementCallBack
import com.sytara.android.barcode.gallero.ui.ScanFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fragment wrapper for {@link ScanFragment} that holds an overlay UI on the top of the Gallero
 * barcode scanner UI.
 * This fragment belongs to Notified Shipment flow.
 * @see ScanFragment
 */
class ConsumerScanFragment : ScanFragment(), ScanCameraRequirementCallBack {
    /**
     * Backing field for the overlay binding: set in onCreateView and set back to null at the end
     * of onDestroyView.
     */
    private var _binding: ConsumerBarcodeOverlayBinding? = null
    private lateinit var viewModel: ConsumerScanViewModel
    private val lifecycleAwareViewModelComponent: FragmentLifecycleAwareViewModelComponent by inject()
    /**
     * Throws a NullPointerException if read outside the window in which _binding is set, for
     * example from a callback that arrives after the view is destroyed.
     */
    private val binding: ConsumerBarcodeOverlayBinding get() = _binding!!

    /**
     * Called through ScanCameraRequirementCallBack when no camera can be used: it hides the torch
     * button and its caption, and puts the keyboard guideline at half of its parent.
     */
    override fun onCameraNotAvailable() {
        binding.apply {
            consumerBarcodeTorchBtn.visibility = View.GONE
            consumerBarcodeTorchBtnCaption.visibility = View.GONE

            consumerBarcodeKeyboardGuideline.setGuidelineBegin(0)
            consumerBarcodeKeyboardGuideline.setGuidelinePercent(0.5f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model and its mode are set before super.onCreateView, so every mode-dependent
        // member sees the chosen mode. The ordinal stored by create() is indexed back into
        // values(). A missing key reads as 0, which gives the first constant. With no arguments at
        // all, the view model's existing mode is kept.
        viewModel = getViewModel<ConsumerScanViewModel>()
        arguments?.let { args ->
            viewModel.consumerScanMode = ConsumerScanViewModel.ConsumerScanMode.values()[
                    args.getInt(CONSUMER_SCAN_FRAGMENT_MODE_ARG_KEY)]
        }

        // The overlay is inflated into hostingBinding.scanFragmentRoot with attachToParent true,
        // so it becomes a child of the scanner's root and sits on top of the scanner UI.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding =
            ConsumerBarcodeOverlayBinding.inflate(inflater, hostingBinding.scanFragmentRoot, true)
        // Both calls need the binding and the mode, so they can run only after both are assigned.
        inflateTitle()
        setupErrorMessage()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the view model to the view lifecycle. This is paired with
        // unregisterLifecycleAwareViewModel in onDestroyView.
        lifecycleAwareViewModelComponent.registerLifecycleAwareViewModel(viewModel, viewLifecycleOwner)
        setupHostingUi()
        setupUi()
    }

    override fun onDestroyView() {
        // The callback is cleared first so that onCameraNotAvailable cannot reach the binding
        // after _binding is nulled on the last line.
        scanCameraRequirementCallBack = null
        lifecycleAwareViewModelComponent.unregisterLifecycleAwareViewModel(viewLifecycleOwner)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Installed as the scan view's failureCallback. It shows a toast and then reports the error to
     * the view model, but does nothing if the fragment is detached or has no context.
     */
    internal fun handleCameraError() {
        viewLifecycleOwner.lifecycleScope.launch {
            logger.info("handleCameraError")
            if (!isDetached) {
                context?.apply {
                    Toast.makeText(
                        this,
                        this.resources.getString(
                            R.string.lps_consumer_scanner_camera_error_hint
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.input.onCameraError()
                }
            }
        }
    }

    /**
     * Redraws the torch controls from torchEnabled. When it is true, the button shows the "off"
     * caption and icon on the activated background, so the button offers to turn the torch off.
     * When it is false, the "on" variants and the deactivated background are used.
     */
    private fun handleHostingUiUpdate(viewData: ScanViewData) {
        binding.apply {
            consumerBarcodeTorchBtnCaption.text = resources.getString(
                when (viewData.torchEnabled) {
                    true -> R.string.lps_consumer_scanner_torch_off_btn_caption
                    else -> R.string.lps_consumer_scanner_torch_on_btn_caption
                }
            )
            consumerBarcodeTorchBtn.background = ContextCompat.getDrawable(
                requireContext(), when (viewData.torchEnabled) {
                    true -> R.drawable.lps_button_activated_bg
                    else -> R.drawable.lps_button_deactivated_bg
                }
            )
            consumerBarcodeTorchBtn.setImageResource(
                when (viewData.torchEnabled) {
                    true -> R.drawable.lps_ic_flashlight_off
                    else -> R.drawable.lps_ic_flashlight_on
                }
            )
        }
    }


    /**
     * Only Close has an effect, which is to finish the scanner. None and Waiting are ignored.
     */
    private fun handleUiActions(viewAction: ViewAction) {
        if (viewAction == ViewAction.Close) {
            finish()
        } else if (viewAction == ViewAction.None) {
            // Nothing to do here
        } else if (viewAction == ViewAction.Waiting) {
            // Not used in barcode scanner
        }
    }

    /**
     * Each show* method sets the overlay views it manages. The permission-hint and waiting screens
     * start from the default screen and then change only what differs.
     */
    private fun handleUiUpdate(viewData: ConsumerScanOverlayScreen) {
        logger.info("handleUiUpdate: viewData=$viewData")
        if (viewData == ConsumerScanOverlayScreen.PermissionHint) {
            showPermissionHintScreen()
        } else if (viewData == ConsumerScanOverlayScreen.Default) {
            showDefaultScreen()
        } else if (viewData == ConsumerScanOverlayScreen.ValidationError) {
            showValidationErrorScreen()
        } else if (viewData == ConsumerScanOverlayScreen.Waiting) {
            showWaitingScreen()
        }
    }

    private fun inflateTitle() {
        binding.apply {
            // A mode other than FirstMile or NotifiedShipment throws. setupErrorMessage and
            // scanViewModelName follow the same rule.
            consumerBarcodeTitleContainer.layoutResource = when (viewModel.consumerScanMode) {
                ConsumerScanViewModel.ConsumerScanMode.FirstMile ->
                    R.layout.consumer_barcode_overlay_title_first_mile
                ConsumerScanViewModel.ConsumerScanMode.NotifiedShipment ->
                    R.layout.consumer_barcode_overlay_title_notified_shipment
                else -> throw IllegalStateException("No ConsumerScanMode defined")
            }
            // layoutResource has to be assigned before inflate(), and inflateTitle runs only once
            // for each created view.
            consumerBarcodeTitleContainer.inflate()
        }
    }

    private fun setupErrorMessage() {
        binding.root.findViewById<TextView>(R.id.consumer_barcode_error_msg).text =
            resources.getString(
                when (viewModel.consumerScanMode) {
                    ConsumerScanViewModel.ConsumerScanMode.FirstMile ->
                        R.string.lps_consumer_barcode_scanner_error_text_first_mile
                    ConsumerScanViewModel.ConsumerScanMode.NotifiedShipment ->
                        R.string.lps_consumer_barcode_scanner_error_text_notified_shipment
                    else -> throw IllegalStateException("No ConsumerScanMode defined")
                }
            )
    }

    /**
     * Reads the lateinit viewModel, so reading this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override val scanViewModelName: String
        get() = when (viewModel.consumerScanMode) {
            ConsumerScanViewModel.ConsumerScanMode.FirstMile ->
                "scan_view_model_notified_first_mile"
            ConsumerScanViewModel.ConsumerScanMode.NotifiedShipment ->
                "scan_view_model_notified_shipment"
            else -> throw IllegalStateException("No ConsumerScanMode defined")
        }

    /**
     * Returning true marks the back press as handled here. What follows is left to the view model.
     */
    override fun handleOnBackPressed(): Boolean {
        viewModel.input.onBackClicked()
        return true
    }

    private fun setupHostingUi() {
        // Registers this fragment so that the permission and camera-availability callbacks below
        // reach the view model.
        scanCameraRequirementCallBack = this
        hostingBinding.scanView.viewModel.apply {
            viewData.observe(viewLifecycleOwner, ::handleHostingUiUpdate)
            // Scanned barcodes are passed to the view model unchanged.
            barcodesCallback = { viewModel.input.scanResultFound(it) }
            failureCallback = this@ConsumerScanFragment::handleCameraError
        }
    }

    private fun setupUi() {
        viewModel.viewData.observe(viewLifecycleOwner) { handleUiUpdate(it) }
        viewModel.actionViewState.observe(viewLifecycleOwner, ::handleUiActions)

        binding.consumerBarcodeKeyboardBtn.setOnClickListener {
            viewModel.input.onBarcodeKeyboardButtonClicked()
        }

        binding.consumerBarcodeTorchBtn.setOnClickListener {
            hostingBinding.scanView.viewModel.apply {
                // The !! assumes the scan view already holds data. The torch is toggled only when
                // a flash exists. Reassigning value after flipping the flag in place notifies
                // observers, so handleHostingUiUpdate redraws the button.
                if (viewData.value!!.cameraFlashAvailable) {
                    viewData.value = viewData.value?.apply { torchEnabled = !torchEnabled }
                }
            }
        }

        binding.toolbar.setBackButtonAction { viewModel.input.onBackClicked() }
    }

    /**
     * Resets every overlay element back to the plain scanning state, with the controls enabled.
     */
    private fun showDefaultScreen() {
        binding.apply {
            container.setBackgroundResource(R.drawable.lps_ic_scan_overlay)
            consumerBarcodeErrorMsgContainer.visibility = View.GONE
            consumerBarcodePermissionMsg.visibility = View.GONE
            consumerBarcodeWaiting.visibility = View.GONE
            lockerIcon.visibility = View.VISIBLE
            consumerBarcodeKeyboardBtn.viewEnable(true)
            consumerBarcodeTorchBtn.viewEnable(true)
        }
    }

    private fun showPermissionHintScreen() {
        showDefaultScreen()
        binding.apply {
            lockerIcon.visibility = View.GONE
            consumerBarcodePermissionMsg.visibility = View.VISIBLE
            // The click listener is set again each time this screen is shown, replacing the
            // previous one.
            root.findViewById<Button>(R.id.consumer_permission_settings_button).apply {
                setOnClickListener {
                    viewModel.input.onAppSettingsClicked()
                }
            }
        }
    }

    private fun showValidationErrorScreen() {
        binding.apply {
            container.setBackgroundResource(R.drawable.lps_ic_scan_overlay_error)
            consumerBarcodeErrorMsgContainer.visibility = View.VISIBLE
            consumerBarcodePermissionMsg.visibility = View.GONE
            consumerBarcodeWaiting.visibility = View.GONE
        }
        // Restarts the camera preview so a new scan can be attempted while the error is shown.
        hostingBinding.scanView.startPreview()
    }

    /**
     * While waiting, the spinner is shown, and the keyboard and torch buttons are disabled so the
     * user cannot act again.
     */
    private fun showWaitingScreen() {
        showDefaultScreen()
        binding.apply {
            consumerBarcodeWaiting.visibility = View.VISIBLE
            consumerBarcodeKeyboardBtn.viewEnable(false)
            consumerBarcodeTorchBtn.viewEnable(false)
        }
    }

    /**
     * All three permission callbacks are forwarded unchanged to the view model.
     */
    override fun onPermissionCheckStarted() {
        viewModel.input.onPermissionCheckStarted()
    }

    override fun onPermissionGranted() {
        viewModel.input.onPermissionGranted()
    }

    override fun onPermissionNotGranted() {
        viewModel.input.onPermissionNotGranted()
    }

    companion object {
        const val CONSUMER_SCAN_FRAGMENT_MODE_ARG_KEY = "consumer_scan_fragment_mode_arg_key"

        /**
         * Builds the fragment with the mode stored as its ordinal, plus preview width and height
         * that default to 0. The preview keys are literal strings here, not constants.
         */
        fun create(consumerScanMode: ConsumerScanViewModel.ConsumerScanMode,
                   previewWidthPx: Int = 0, previewHeightPx: Int = 0): ScanFragment {
            val fragment = ConsumerScanFragment()
            fragment.arguments = Bundle().apply {
                putInt(CONSUMER_SCAN_FRAGMENT_MODE_ARG_KEY, consumerScanMode.ordinal)
                putInt("preview_width_id_arg_key", previewWidthPx)
                putInt("preview_height_id_arg_key", previewHeightPx)
            }
            return fragment
        }
    }
}
