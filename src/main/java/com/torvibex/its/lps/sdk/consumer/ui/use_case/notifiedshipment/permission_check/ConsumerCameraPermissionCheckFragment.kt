/*
 * Requests the camera permission once the view model signals RequestPermission, then reports the
 * user's answer back as granted, denied or permanently denied. A request can start from the
 * observed action or from onResume. checkCamera gates both paths so only one request runs at a
 * time, and none repeats while an answer is held. onPause clears the held answer, so coming back
 * to the fragment asks again if the action is still RequestPermission.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseFragment
import com.torvibex.its.lps.sdk.consumer.ui.databinding.TransparentViewBinding

class ConsumerCameraPermissionCheckFragment :
    BaseFragment<TransparentViewBinding,
            ConsumerCameraPermissionCheckViewModel>(
        TransparentViewBinding::inflate,
        ConsumerCameraPermissionCheckViewModel::class
    ) {
    /**
     * Set before launching and cleared after the result arrives, so the observer and onResume
     * cannot start a second request at the same time.
     */
    private var permissionCheckRunning = false
    /**
     * Null means no answer since the last pause; any non-null value blocks new requests.
     */
    private var cameraPermissionConsent: Boolean? = null
    /**
     * Registered in a field initializer so registration happens before the fragment is started, as
     * the activity result API requires.
     */
    private val permissionCheck =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { evaluateUserConsent(userConsent = it) }

    // region helpers

    private fun checkCamera() {
        logger.debug(
            "checkCamera: actionViewState=${viewModel.output.actionViewState.value} permissionCheckRunning=$permissionCheckRunning, " +
                    "cameraPermissionConsent=$cameraPermissionConsent"
        )
        if (viewModel.output.actionViewState.value != ConsumerCameraPermissionCheckViewAction.RequestPermission ||
            permissionCheckRunning || cameraPermissionConsent != null
        ) return
        logger.info("checkCamera Requesting camera permission")
        permissionCheckRunning = true
        permissionCheck.launch(android.Manifest.permission.CAMERA)
    }

    private fun evaluateUserConsent(userConsent: Boolean) {
        logger.info("evaluateUserConsent: $userConsent")
        cameraPermissionConsent = userConsent
        if (userConsent) {
            viewModel.input.onPermissionGranted()
        } else {
            // After a denial, a true rationale flag means the app may still ask again; false is
            // treated as permanently denied.
            if (isCameraPermissionRationale()) {
                viewModel.input.onPermissionDenied()
            } else {
                viewModel.input.onPermissionPermanentlyDenied()
            }
        }
        permissionCheckRunning = false
    }

    private fun handleUiActionUpdate(action: ConsumerCameraPermissionCheckViewAction) {
        when (action) {
            ConsumerCameraPermissionCheckViewAction.None -> {
            }
            ConsumerCameraPermissionCheckViewAction.RequestPermission -> {
                checkCamera()
            }
        }
    }

    private fun isCameraPermissionRationale(): Boolean {
        val shouldShowRequestPermissionRationale =
            shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
        logger.debug("isCameraPermissionRationale: shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale")
        return shouldShowRequestPermissionRationale
    }

    // endregion

    // region lifecycle callbacks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.output.actionViewState.observe(viewLifecycleOwner) { action -> handleUiActionUpdate(action) }
    }

    override fun onPause() {
        // Clearing the answer lets the next onResume ask again.
        cameraPermissionConsent = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        checkCamera()
    }

    // endregion

}
