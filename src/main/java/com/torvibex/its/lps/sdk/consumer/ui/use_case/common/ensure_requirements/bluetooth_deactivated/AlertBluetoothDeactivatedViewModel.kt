/*
 * Keeps the dialog open until the Bluetooth service reports ENABLED, and signals the dialog
 * through actionViewState. While resumed, it checks the status about once a second. It also checks
 * right after an activation request succeeds. Enabled Bluetooth sets Close. A cancel also sets
 * Close, but first aborts the requirements check in the state manager. checkStateJob holds the
 * waiting check: onResume starts it and onPause cancels it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Default implementation for [AlertBluetoothDeactivatedViewModelInput] and
 * [AlertBluetoothDeactivatedViewModelOutput]
 */
internal class AlertBluetoothDeactivatedViewModel(
    private val stateManager: ConsumerStateManager,
    private val bluetoothService: BluetoothService
) : ViewModel(), AlertBluetoothDeactivatedViewModelInput, AlertBluetoothDeactivatedViewModelOutput {

    companion object {

        /**
         * Delay before each status check, so Bluetooth being turned on is noticed within about a
         * second.
         */
        private const val STATUS_CHECK_INTERVAL_MS: Long = 1000
    }

    private val logger: Logger by lazy { LoggerFactory.getLogger(AlertBluetoothDeactivatedViewModel::class.java) }
    /**
     * Holds the current delayed check; it is replaced on every checkState call.
     */
    private var checkStateJob: Job? = null
    internal val handler = Handler(Looper.getMainLooper())

    // Outputs
    override val actionViewState: MutableLiveData<ViewAction> = MutableLiveData(ViewAction.None)

    internal fun checkState() {
        logger.debug("checkState: called")
        // Cancelling first stops repeated resumes from starting parallel check loops.
        checkStateJob?.cancel()
        checkStateJob = viewModelScope.launch {
            delay(STATUS_CHECK_INTERVAL_MS)
            launch(Dispatchers.Main) {
                if (isBluetoothActivated()) {
                    logger.debug("checkState: Bluetooth is Activated")
                    actionViewState.value = ViewAction.Close
                } else {
                    // While still disabled, the next check is posted to the main looper instead of
                    // called directly, so it starts after this coroutine ends and waits another
                    // 1000 ms.
                    handler.post {
                        checkState()
                    }
                }
            }
        }
    }

    internal fun isBluetoothActivated(): Boolean {
        // Only ENABLED counts; any other status keeps the dialog open.
        return (ServiceStatus.ENABLED == bluetoothService.getStatus())
    }

    override fun onActivateBluetoothClicked() {
        viewModelScope.launch {
            runCatching {
                bluetoothService.activate()
            }.onFailure { cause ->
                logger.error("onActivateBluetoothClicked: error activating service", cause)
            }.onSuccess {
                logger.info("onActivateBluetoothClicked: success")
                // A successful activate() does not close the dialog by itself; if the status is
                // not yet ENABLED, the periodic check closes it later.
                if (isBluetoothActivated()) {
                    actionViewState.value = ViewAction.Close
                }
            }
        }
    }

    override fun onCancelClicked() {
        // Aborts the requirements check before closing, so the flow does not wait on a dialog that
        // is gone.
        stateManager.abortRequirementsCheckWithResults()
        actionViewState.value = ViewAction.Close
    }

    override fun onPause() {
        checkStateJob?.cancel()
    }

    override fun onResume() {
        checkState()
    }

    val input: AlertBluetoothDeactivatedViewModelInput
        get() = this

    val output: AlertBluetoothDeactivatedViewModelOutput
        get() = this
}
