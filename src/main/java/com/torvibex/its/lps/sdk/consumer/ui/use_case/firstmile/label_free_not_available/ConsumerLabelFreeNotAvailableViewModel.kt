/*
 * Turns the screen's two click intentions into state manager calls and keeps no UI state of its
 * own beyond Idle.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent
import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

class ConsumerLabelFreeNotAvailableViewModel(
    stateManager: ConsumerStateManager,
) : MviBaseViewModel<UiState, UiEvent, ConsumerLabelFreeNotAvailableUiIntention>(
    stateManager = stateManager,
) {
    /**
     * A getter, so UiState.Idle is returned on every read.
     */
    override val initialUiState: UiState
        get() = UiState.Idle

    override fun handleUiIntention(uiIntention: ConsumerLabelFreeNotAvailableUiIntention) {
        // OK aborts the flow through stateManager.abort(), while the locations button dispatches
        // the show-locations action instead.
        when (uiIntention) {
            ConsumerLabelFreeNotAvailableUiIntention.OnShowDhlLocationsClicked -> stateManager.dispatchShowDhlLocations()
            ConsumerLabelFreeNotAvailableUiIntention.OnOkClicked -> stateManager.abort()
        }
    }
}
