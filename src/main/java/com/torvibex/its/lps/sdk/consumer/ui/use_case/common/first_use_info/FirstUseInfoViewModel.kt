/*
 * Backs the first-use info screen by taking the requirement set from the current first-use screen
 * state once, at construction. On back it aborts the flow; on next it records that first use was
 * shown and passes the same requirements on to the hint action.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerConnectingStateActions
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel

import app.process.model.RequirementResult

class FirstUseInfoViewModel(
    stateManager: ConsumerStateManager,
    private val sharedPreferences: ConsumerSharedPreferences,
) :
    BaseViewModel(stateManager),
    FirstUseInfoViewModelInput,
    FirstUseInfoViewModelOutput {
    private val requirements: Set<RequirementResult>

    /**
     * The unchecked cast throws ClassCastException unless the current screen state is
     * FirstUseScreen, so this view model must only be created while that screen is active.
     */
    init {
        val screenState = stateManager.state.screenState
        requirements = (screenState as ConnectingScreenState.FirstUseScreen).requirements
    }

    val input: FirstUseInfoViewModelInput
        get() = this

    val output: FirstUseInfoViewModelOutput
        get() = this

    override fun onBackPressed() {
        stateManager.abort()
    }

    override fun onNextClicked() {
        sharedPreferences.saveFirstUseShown()
        stateManager.dispatch(ConsumerConnectingStateActions.ShowRequirementsHintAction(requirements))
    }
}
