/*
 * Drives the barcode scan overlay: view events arrive through the input interface, and the overlay
 * screen and close action leave through two LiveData fields. While started, it listens to the
 * consumer state manager, turning an invalid-identifier state into a timed validation error and a
 * validating state into Waiting. Scanned values go to the state manager by the chosen scan mode,
 * and one CountDownTimer returns the error screen to Default after five seconds. onStart must run
 * before state changes reach the overlay, and onStop cancels the timer and detaches the listener.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.ShowBarCodeManualInputAction
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import com.sytara.android.barcode.core.BarCodeValidator
import com.sytara.android.barcode.core.Barcode

import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

class ConsumerScanViewModel(
    private val stateManager: ConsumerStateManager,
    private val systemService: SystemService,
) : ViewModel(), ConsumerScanOverlayViewModelInput, ConsumerScanOverlayViewModelOutput, LifecycleAware {
    /**
     * At most one timer runs, because starting a new one first cancels the previous one.
     */
    private var scanErrorTimer: CountDownTimer? = null

    private val logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Cancels without clearing the field; a cancelled CountDownTimer never calls onFinish, so the
     * reference stays until the next start replaces it.
     */
    private fun cancelScanErrorCountDownTimer() {
        scanErrorTimer?.cancel()
    }

    /**
     * Stored once so the same function instance is registered in onStart and removed in onStop.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = ::reduce

    /**
     * Any other screen state leaves the overlay as it is, so an error or waiting screen stays
     * until a timer, permission event or later state changes it.
     */
    private fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}.")
        when (state.screenState) {
            is FirstMileScreenState.ShipmentIdentifierScannedButInvalidScreen -> {
                showConsumerErrorOverlayScreen()
            }
            is FirstMileScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen,
            is NotifiedShipmentScreenState.ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen -> {
                viewData.value = ConsumerScanOverlayScreen.Waiting
            }
            else -> {
            }
        }
    }

    /**
     * Must be set before scans arrive; while Undefined, scanResultFound only logs an error and
     * drops the barcodes.
     */
    var consumerScanMode: ConsumerScanMode = ConsumerScanMode.Undefined

    private fun showConsumerErrorOverlayScreen() {
        viewData.value = ConsumerScanOverlayScreen.ValidationError
        startScanErrorCountDownTimer()
    }

    /**
     * Restarts the full window: an error at 0 s and another at 3 s cancel the first timer, so
     * Default returns at 8 s.
     */
    private fun startScanErrorCountDownTimer() {
        cancelScanErrorCountDownTimer()
        scanErrorTimer = object : CountDownTimer(ERROR_MESSAGE_DISPLAY_TIME_MS, ERROR_MESSAGE_DISPLAY_TIME_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing
            }

            override fun onFinish() {
                viewData.value = ConsumerScanOverlayScreen.Default
                scanErrorTimer = null
            }
        }.apply {
            start()
        }
    }

    val input: ConsumerScanOverlayViewModelInput
        get() = this

    val output: ConsumerScanOverlayViewModelOutput
        get() = this

    /**
     * Starts non-null and nothing here assigns null, which the !! in the permission handlers
     * depends on.
     */
    override val viewData: MutableLiveData<ConsumerScanOverlayScreen> = MutableLiveData(ConsumerScanOverlayScreen.Default)

    override val actionViewState: MutableLiveData<ViewAction> = MutableLiveData(ViewAction.None)

    /**
     * Pops the state manager before emitting Close.
     */
    override fun onBackClicked() {
        stateManager.back()
        actionViewState.value = ViewAction.Close
    }

    /**
     * The timer is cancelled first so it cannot reset the overlay to Default after manual input
     * has been requested.
     */
    override fun onBarcodeKeyboardButtonClicked() {
        cancelScanErrorCountDownTimer()
        stateManager.dispatch(ShowBarCodeManualInputAction)
    }

    override fun onCameraError() {
        logger.info("onCameraError")
        cancelScanErrorCountDownTimer()
        stateManager.dispatch(ShowBarCodeManualInputAction)
    }

    /**
     * The timer is cancelled before the launch, so an earlier error countdown cannot overwrite the
     * result of this scan.
     */
    override fun scanResultFound(barcodes: List<Barcode>) {
        logger.info("scanResultFound: pre-validated barcodes #=${barcodes.size}, $barcodes")
        cancelScanErrorCountDownTimer()
        viewModelScope.launch {
            if (barcodes.isEmpty()) {
                showConsumerErrorOverlayScreen()
            } else {
                // Only the last value is used: for scanned values [A, B, C], C is dispatched.
                val last = barcodes.map { it.value }.last()

                when (consumerScanMode) {
                    ConsumerScanMode.FirstMile -> {
                        // First mile wraps the value in a Valid result, while the notified path
                        // passes the raw string.
                        stateManager.firstMileDispatchShipmentIdentifier(
                            BarCodeValidator.ValidationResult.Valid(barcodeValue = last),
                        )
                    }
                    ConsumerScanMode.NotifiedShipment -> {
                        stateManager.notifiedDispatchShipmentDispatchShipmentIdentifier(last)
                    }
                    else -> {
                        logger.error("scanResultFound: consumerScanMode not defined/handled: $consumerScanMode")
                    }
                }
            }
        }
    }

    override fun onPermissionGranted() {
        logger.info("onPermissionGranted")
        cancelScanErrorCountDownTimer()
        // Every permission handler cancels the timer first, so a ValidationError screen gets a
        // fresh five seconds instead of resuming the old countdown.
        when (viewData.value!!) {
            ConsumerScanOverlayScreen.Default -> Unit
            ConsumerScanOverlayScreen.PermissionHint -> {
                viewData.value = ConsumerScanOverlayScreen.Default
            }
            ConsumerScanOverlayScreen.ValidationError -> startScanErrorCountDownTimer()
            ConsumerScanOverlayScreen.Waiting -> Unit
        }
    }

    override fun onPermissionNotGranted() {
        logger.info("onPermissionNotGranted")
        cancelScanErrorCountDownTimer()
        // Only Default turns into the hint; error and waiting screens are kept while permission is
        // missing.
        when (viewData.value!!) {
            ConsumerScanOverlayScreen.Default -> {
                viewData.value = ConsumerScanOverlayScreen.PermissionHint
            }
            ConsumerScanOverlayScreen.PermissionHint -> Unit
            ConsumerScanOverlayScreen.ValidationError -> startScanErrorCountDownTimer()
            ConsumerScanOverlayScreen.Waiting -> Unit
        }
    }

    override fun onPermissionCheckStarted() {
        logger.info("onPermissionCheckStarted")
        cancelScanErrorCountDownTimer()
        // A new check clears any hint, so it comes back only if denial is reported again.
        when (viewData.value!!) {
            ConsumerScanOverlayScreen.Default -> {
                // nothing to reset
            }
            ConsumerScanOverlayScreen.PermissionHint -> {
                viewData.value = ConsumerScanOverlayScreen.Default
            }
            ConsumerScanOverlayScreen.ValidationError -> startScanErrorCountDownTimer()
            ConsumerScanOverlayScreen.Waiting -> Unit
        }
    }

    override fun onAppSettingsClicked() {
        systemService.showAppSettings()
    }

    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    /**
     * Cancelling here keeps the timer from changing the overlay while stopped; the listener is
     * removed so state changes no longer reach this view model.
     */
    override fun onStop() {
        cancelScanErrorCountDownTimer()
        stateManager.removeStateListener(stateListener)
    }

    enum class ConsumerScanMode {
        Undefined,
        FirstMile,
        NotifiedShipment,
    }

    companion object {
        /**
         * Used as both total length and tick interval, so onTick does no work.
         */
        private const val ERROR_MESSAGE_DISPLAY_TIME_MS = 5000L
    }
}
