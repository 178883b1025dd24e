/*
 * Receives the parcel-labeled screen's intents and maps each one to a first-mile dispatch on
 * ConsumerStateManager. It keeps no screen state beyond UiState.Idle, and no method here emits a
 * UiEvent.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent
import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

class ConsumerParcelLabeledViewModel(stateManager: ConsumerStateManager) :
    MviBaseViewModel<
        UiState,
        UiEvent,
        ConsumerParcelLabeledViewModelUiIntention,
        >(stateManager) {

    /**
     * This is a getter, not a stored value, so each read returns UiState.Idle; nothing in this
     * class sets another state.
     */
    override val initialUiState: UiState
        get() = UiState.Idle

    /**
     * There is no else branch because the sealed interface has exactly these two cases; a new
     * intent needs a branch here.
     */
    override fun handleUiIntention(uiIntention: ConsumerParcelLabeledViewModelUiIntention) {
        when (uiIntention) {
            ConsumerParcelLabeledViewModelUiIntention.OnWithLabelClicked -> {
                stateManager.firstMileDispatchParcelLabeled()
            }
            ConsumerParcelLabeledViewModelUiIntention.OnWithoutLabelClicked -> {
                stateManager.firstMileDispatchParcelWithoutLabel()
            }
        }
    }
}
