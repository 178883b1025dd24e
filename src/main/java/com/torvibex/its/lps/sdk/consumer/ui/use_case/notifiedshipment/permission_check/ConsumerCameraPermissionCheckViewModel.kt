/*
 * Checks at creation whether a camera exists. If one does, it posts RequestPermission for the
 * fragment; if not, it dispatches CameraNotAvailableAction to the state manager. The fragment
 * reports permission outcomes through the input methods, and each becomes a navigation action:
 * granted leads to the scanner, and both kinds of denial lead to manual input. The class exposes
 * itself as both its input and its output.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.CameraNotAvailableAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeBarCodeScannerAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeManualInputAction
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.sytara.android.barcode.core.CameraService

class ConsumerCameraPermissionCheckViewModel(
    stateManager: ConsumerStateManager,
    private val cameraService: CameraService
) : BaseViewModel(stateManager),
    ConsumerCameraPermissionCheckViewModelInput,
    ConsumerCameraPermissionCheckViewModelOutput {

    /**
     * Starts as None and stays None when no camera exists, so the fragment never asks.
     */
    override val actionViewState: MutableLiveData<ConsumerCameraPermissionCheckViewAction>
            = MutableLiveData(ConsumerCameraPermissionCheckViewAction.None)

    /**
     * Runs after actionViewState is initialized only because the property is declared above this
     * block; reordering them would write to an uninitialized field.
     */
    init {
        checkCameraAvailability()
    }

    // region helpers

    private fun checkCameraAvailability() {
        if (cameraService.isCameraAvailable()) {
            logger.info("checkCameraAvailability: Camera available")
            actionViewState.value = ConsumerCameraPermissionCheckViewAction.RequestPermission
        } else {
            logger.info("checkCameraAvailability: Camera NOT available")
            stateManager.dispatch(CameraNotAvailableAction)
        }
    }

    // endregion

    // region Input implementation

    override fun onPermissionDenied() {
        logger.info("onPermissionDenied")
        stateManager.dispatch(ShowBarCodeManualInputAction)
    }

    override fun onPermissionGranted() {
        logger.info("onPermissionGranted")
        stateManager.dispatch(ShowBarCodeBarCodeScannerAction)
    }

    /**
     * Navigates the same way as a plain denial; only the fragment tells the two apart.
     */
    override fun onPermissionPermanentlyDenied() {
        logger.info("onPermissionPermanentlyDenied")
        stateManager.dispatch(ShowBarCodeManualInputAction)
    }

    // endregion

    // region exposed data

    val input: ConsumerCameraPermissionCheckViewModelInput
        get() = this

    val output: ConsumerCameraPermissionCheckViewModelOutput
        get() = this

    // endregion

}
