/*
 * Maps the current screen state to the general error UI state and ends the flow when OK is
 * pressed.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.UseCase
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent

class ConsumerGeneralErrorViewModel(stateManager: ConsumerStateManager) :
    MviBaseViewModel<ConsumerGeneralErrorUiState, UiEvent, ConsumerGeneralErrorUiIntention>(
        stateManager
    ) {
    private fun setupUiState(): ConsumerGeneralErrorUiState {
        val screenState = stateManager.state.screenState
        // A safe cast: any other screen state gives null and thus NotDefined. For example, a
        // GeneralErrorScreen with NOTIFIED_SHIPMENT maps to LastMile, the same as LAST_MILE.
        return when (val screen = screenState as? ErrorScreenState.GeneralErrorScreen) {
            null -> ConsumerGeneralErrorUiState.NotDefined
            else -> {
                when (screen.useCase) {
                    UseCase.FIRST_MILE -> ConsumerGeneralErrorUiState.FirstMile
                    UseCase.LAST_MILE, UseCase.NOTIFIED_SHIPMENT -> ConsumerGeneralErrorUiState.LastMile
                }
            }
        }
    }

    /**
     * A getter, so the state is read again from the state manager on every access rather than
     * stored.
     */
    override val initialUiState: ConsumerGeneralErrorUiState
        get() = setupUiState()


    override fun handleUiIntention(uiIntention: ConsumerGeneralErrorUiIntention) {
        when (uiIntention) {
            ConsumerGeneralErrorUiIntention.OnOkClicked -> stateManager.abort()
        }
    }
}
