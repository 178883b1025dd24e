/*
 * Turns the permission hint screen's next click into an action that has the state manager ensure
 * the requirements held by that screen.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint

import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerConnectingStateActions
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel

internal class PermissionViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    Input,
    Output {

    /**
     * Read once when created. The cast throws unless the current screen state is
     * PermissionHintScreen at that moment.
     */
    private val requirements =
        (stateManager.state.screenState as ConnectingScreenState.PermissionHintScreen).requirements

    override fun onNextClicked() {
        stateManager.dispatch(ConsumerConnectingStateActions.EnsureRequirementsAction(requirements))
    }

    val input: Input
        get() = this
    val output: Output
        get() = this
}
