/*
 * Turns a back press into a Close action, which the help fragment observes and handles by
 * finishing its activity.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal class ConnectionProblemHelpViewModel(
    stateManager: ConsumerStateManager
) : BaseViewModel(
    stateManager
), ConnectionProblemHelpViewModelInput, ConnectionProblemHelpViewModelOutput {

    /**
     * Starts as None, so a new observer's first value does nothing.
     */
    override val actionViewState: MutableLiveData<ViewAction> = MutableLiveData(ViewAction.None)

    override fun onBackPressed() {
        super.onBackPressed()
        // LiveData's setValue must be called on the main thread. The base class's back handling
        // runs first.
        actionViewState.setValue(ViewAction.Close)
    }

    /**
     * Both properties return this same object, viewed through one interface or the other.
     */
    val input: ConnectionProblemHelpViewModelInput get() = this
    val output: ConnectionProblemHelpViewModelOutput get() = this
}
