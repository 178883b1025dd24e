/*
 * Delays the compartment-closed button: onStart starts a five-second one-shot CountDownTimer whose
 * onFinish sets actionViewState to ShowCompartmentClosed, and onStop cancels it, so a stop before
 * five seconds restarts the full wait on the next start. A click forwarded by the fragment goes
 * straight to the state manager. input and output both return this, giving callers narrower views
 * of one object.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware

internal class ConsumerRemoveParcelCloseCompartmentViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    LifecycleAware,
    ConsumerRemoveParcelCloseCompartmentViewModelInput,
    ConsumerRemoveParcelCloseCompartmentViewModelOutput {

    override val actionViewState: MutableLiveData<ConsumerRemoveParcelCloseCompartmentViewAction> =
        MutableLiveData(ConsumerRemoveParcelCloseCompartmentViewAction.None)

    override fun onCompartmentWasClosedClicked() {
        stateManager.firstMileDispatchConfirmationCancelledAndCompartmentWasClosed()
    }

    override fun onStart() {
        startShowCompartmentClosedButtonTimer()
    }

    override fun onStop() {
        cancelShowCompartmentClosedButtonTimer()
    }

    private var showCompartmentClosedButtonTimer: CountDownTimer? = null
    private fun cancelShowCompartmentClosedButtonTimer() {
        showCompartmentClosedButtonTimer?.cancel()
        showCompartmentClosedButtonTimer = null
    }
    private fun startShowCompartmentClosedButtonTimer() {
        logger.debug("startShowCompartmentClosedButtonTimer")
        // Interval equals total duration, so the timer is effectively one-shot and onTick has
        // nothing to do.
        showCompartmentClosedButtonTimer = object : CountDownTimer(
            SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS,
            SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Once set, this value stays, so a fragment view recreated later receives
                // ShowCompartmentClosed immediately on observing.
                actionViewState.value = ConsumerRemoveParcelCloseCompartmentViewAction.ShowCompartmentClosed
                // Clearing the field after finishing makes a later cancel a no-op.
                showCompartmentClosedButtonTimer = null
            }
        }
        showCompartmentClosedButtonTimer?.start()
    }

    val input: ConsumerRemoveParcelCloseCompartmentViewModelInput
        get() = this
    val output: ConsumerRemoveParcelCloseCompartmentViewModelOutput
        get() = this

    companion object {
        /**
         * 5_000 ms, the five-second delay before the button appears.
         */
        private const val SHOW_COMPARTMENT_CLOSED_BUTTON_TIME_MS: Long = 5_000
    }
}
