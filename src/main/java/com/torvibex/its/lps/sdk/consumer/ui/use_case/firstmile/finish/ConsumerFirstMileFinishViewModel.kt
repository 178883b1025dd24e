/*
 * Turns first-mile screen states from the shared store into UI states for the finish screen, and
 * turns the user's taps into store dispatches. reduce listens to the store only between onStart
 * and onStop. When the store reaches the preparing state, the saved receipt email and flag are
 * read from preferences, shown, and sent back with an update-thank-you dispatch. The receipt
 * toggle saves the flag first; if no email is known yet, it routes to email entry instead of
 * updating.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent

class ConsumerFirstMileFinishViewModel(
    private val sharedPreferences: ConsumerSharedPreferences,
    stateManager: ConsumerStateManager
) : MviBaseViewModel<ConsumerFirstMileFinishUiState, UiEvent, ConsumerFirstMileFinishUiIntention>(stateManager),
    LifecycleAware {

    /**
     * Kept in a field so that registration in onStart and removal in onStop pass the same
     * instance.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = ::reduce

    private fun handleUiIntentionOnRequestReceiptClicked(enabled: Boolean) {
        // Taps are ignored unless the receipt question is showing; in Default state nothing is
        // saved or dispatched.
        val uiState = uiState.value as? ConsumerFirstMileFinishUiState.AskForReceipt ?: return
        // The flag is saved before branching, so it persists even when the user is sent on to
        // email entry.
        sharedPreferences.saveFirstMileReceiptRequested(enabled)
        // No email known yet: ask the user to enter one first
        if (enabled && uiState.email.isNullOrBlank()) {
            // With no email, the view shows AskForReceipt with requestReceipt forced true while
            // email and loadingFor are kept, and the update dispatch is skipped. Example: email
            // null, enabled true gives AskForReceipt(null, true, loadingFor) plus an enter-email
            // dispatch. Enabled false with a null email goes straight to an update with (null,
            // false).
            state(ConsumerFirstMileFinishUiState.AskForReceipt(uiState.email, true, uiState.loadingFor))
            return stateManager.firstMileDispatchEnterReceiptEmail()
        }
        stateManager.firstMileDispatchUpdateThankYou(uiState.email, enabled)
    }

    private fun prepareForThankYouScreen() {
        logger.debug("invoke: prepareForThankYouScreen")
        val email = sharedPreferences.getFirstMileReceiptEmail()
        val requestReceipt = sharedPreferences.getFirstMileReceiptRequested()
        // Built with two arguments, so loadingFor takes its default here.
        state(ConsumerFirstMileFinishUiState.AskForReceipt(email, requestReceipt))
        stateManager.firstMileDispatchUpdateThankYou(email, requestReceipt)
    }

    /**
     * Each waiting variant carries its finish intention mapped to a LoadingFor, so the view can
     * tell whether Done or MoreShipments is pending. The receipt-waiting variant also forces
     * requestReceipt true. Any screen state not listed falls into else and leaves the UI state
     * unchanged.
     */
    fun reduce(reduxState: ConsumerReduxState) {
        logger.info("Consumer state changed: ${reduxState.screenState}.")
        when (val screenState = reduxState.screenState) {
            is FirstMileScreenState.FirstMileConfirmedAndPreparingForThankYouScreen -> prepareForThankYouScreen()

            is FirstMileScreenState.FirstMileThankYouScreen -> state(ConsumerFirstMileFinishUiState.Default())

            is FirstMileScreenState.FirstMileThankYouWaitingScreen -> state(ConsumerFirstMileFinishUiState.Default(screenState.finishIntention.mapToFinishUiStateLoadingFor()))

            is FirstMileScreenState.FirstMileThankYouAskingForReceiptScreen -> state(
                ConsumerFirstMileFinishUiState.AskForReceipt(
                    screenState.email,
                    screenState.requestReceipt
                )
            )

            is FirstMileScreenState.FirstMileThankYouAskingForReceiptWaitingScreen -> state(
                ConsumerFirstMileFinishUiState.AskForReceipt(
                    screenState.email,
                    true,
                    screenState.finishIntention.mapToFinishUiStateLoadingFor()
                )
            )

            else -> {}
        }
    }

    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }

    override val initialUiState: ConsumerFirstMileFinishUiState get() {
        return ConsumerFirstMileFinishUiState.Default()
    }

    override fun handleUiIntention(uiIntention: ConsumerFirstMileFinishUiIntention) {
        when (uiIntention) {
            is ConsumerFirstMileFinishUiIntention.OnRequestReceiptClicked -> handleUiIntentionOnRequestReceiptClicked(
                uiIntention.enabled
            )

            // Only acts while the receipt question is showing; otherwise it returns without
            // dispatching.
            ConsumerFirstMileFinishUiIntention.OnEditEmailClicked -> {
                (uiState.value as? ConsumerFirstMileFinishUiState.AskForReceipt)
                    ?: return
                stateManager.firstMileDispatchEnterReceiptEmail()
            }

            is ConsumerFirstMileFinishUiIntention.OnDoneClicked -> stateManager.firstMileDispatchFinished()
            is ConsumerFirstMileFinishUiIntention.OnMoreShipmentsClicked -> stateManager.firstMileFinishDispatchSendAnotherShipment()
        }
    }
}
