/*
 * Maps the connection-problem sheet's taps to a ViewAction for the fragment and a call on
 * ConsumerStateManager. Each handler sets actionViewState to Close, so every tap dismisses the
 * sheet. Cancel aborts, retry calls reTry, and help dispatches ShowConnectionErrorHelpAction.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ErrorStateActions
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal class ConnectionErrorViewModel(stateManager: ConsumerStateManager) :
  BaseViewModel(stateManager), ConnectionErrorViewModelInput, ConnectionErrorViewModelViewModelOutput {

  /**
   * Starts at None so a new observer gets a no-op; setValue requires the main thread.
   */
  override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

  override fun onCancelClicked() {
    actionViewState.setValue(ViewAction.Close)
    stateManager.abort()
  }

  override fun onHelpClicked() {

    stateManager.dispatch(ErrorStateActions.ShowConnectionErrorHelpAction)
    actionViewState.setValue(ViewAction.Close)
  }

  /**
   * Unlike cancel, retry keeps the flow going through reTry instead of abort.
   */
  override fun onRetryClicked() {
    actionViewState.setValue(ViewAction.Close)
    stateManager.reTry()
  }

  /**
   * Following properties enables type safe access of the input and output.
   */
  val input: ConnectionErrorViewModelInput
    get() = this
  val output: ConnectionErrorViewModelViewModelOutput
    get() = this

}
