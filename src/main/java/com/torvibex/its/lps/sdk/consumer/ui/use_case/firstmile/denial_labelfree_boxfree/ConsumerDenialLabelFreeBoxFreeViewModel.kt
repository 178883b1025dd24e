/*
 * Handles the denial screen's intentions by calling the shared state manager. It keeps no screen
 * state of its own, so the initial UI state is always Idle.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.MviBaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent
import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

internal class ConsumerDenialLabelFreeBoxFreeViewModel(stateManager: ConsumerStateManager) :
    MviBaseViewModel<UiState, UiEvent, ConsumerDenialLabelFreeBoxFreeUiIntention>(stateManager) {

    /**
     * A getter, so it returns Idle on each read instead of a stored value.
     */
    override val initialUiState: UiState get() {
        return UiState.Idle
    }

    /**
     * Each intention type needs its own branch here; a new intention added without a branch would
     * have taps that do nothing.
     */
    override fun handleUiIntention(uiIntention: ConsumerDenialLabelFreeBoxFreeUiIntention) {
        when (uiIntention) {
            ConsumerDenialLabelFreeBoxFreeUiIntention.OnOkClicked -> {
                stateManager.abort()
            }

            ConsumerDenialLabelFreeBoxFreeUiIntention.OnShowDhlLocationsClicked -> {
                stateManager.dispatchShowDhlLocations()
            }
        }
    }
}
