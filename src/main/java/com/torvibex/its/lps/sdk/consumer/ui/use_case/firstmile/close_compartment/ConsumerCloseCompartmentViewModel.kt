/*
 * Runs the close-compartment screen. onStart starts a one-shot timer that posts
 * ShowCompartmentClosed to actionViewState after five seconds, and onStop cancels it. The back
 * press and the closed-button tap both dispatch the same compartment-was-closed action with the
 * current shipment number.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware

class ConsumerCloseCompartmentViewModel(
    stateManager: ConsumerStateManager
) : BaseViewModel(stateManager), LifecycleAware, ConsumerCloseCompartmentViewModelInput,
    ConsumerCloseCompartmentViewModelOutput {

    companion object {
        /**
         * Used as both the total time and the tick interval, so the timer acts as a single delay.
         */
        private const val SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS = 5000L
    }

    /**
     * Non-null only while a timer is pending; onFinish and the cancel path both reset it.
     */
    private var showCompartmentClosedButtonTimer: CountDownTimer? = null

    override val actionViewState =
        MutableLiveData<ConsumerCloseCompartmentViewAction>(ConsumerCloseCompartmentViewAction.None)

    val input: ConsumerCloseCompartmentViewModelInput
        get() = this

    val output: ConsumerCloseCompartmentViewModelOutput
        get() = this

    private fun cancelShowCompartmentClosedButtonTimer() {
        showCompartmentClosedButtonTimer?.run {
            cancel()
            showCompartmentClosedButtonTimer = null
        }
    }

    /**
     * Empty when the screen state does not carry a shipment number.
     */
    private fun getShipmentNumber(): String =
        (stateManager.state.screenState as? FirstMileScreenState.FirstMileShipmentNumberAware)
            ?.shipmentNumber
            .orEmpty()

    private fun startShowCompartmentClosedButtonTimer() {
        logger.debug("startShowCompartmentClosedButtonTimer")
        // Setting value in onFinish requires the main thread; CountDownTimer calls back on the
        // looper of the thread that created it.
        showCompartmentClosedButtonTimer = object : CountDownTimer(
            SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS,
            SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                actionViewState.value = ConsumerCloseCompartmentViewAction.ShowCompartmentClosed
                showCompartmentClosedButtonTimer = null
            }
        }.apply { start() }
    }

    /**
     * A back press counts as the compartment being closed and dispatches the same action as the
     * button.
     */
    override fun onBackPressed() {
        stateManager.firstMileDispatchChangeCompartmentCompartmentWasClosed(
            shipmentNumber = getShipmentNumber()
        )
    }

    override fun onCompartmentWasClosedClicked() {
        stateManager.firstMileDispatchChangeCompartmentCompartmentWasClosed(
            shipmentNumber = getShipmentNumber()
        )
    }

    override fun onStart() {
        startShowCompartmentClosedButtonTimer()
    }

    override fun onStop() {
        cancelShowCompartmentClosedButtonTimer()
    }
}
