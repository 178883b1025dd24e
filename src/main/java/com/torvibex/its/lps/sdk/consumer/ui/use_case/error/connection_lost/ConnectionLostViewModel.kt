/*
 * Turns the connection-lost sheet's button taps into a ViewAction for the fragment and a call on
 * the shared ConsumerStateManager. Every handler sets actionViewState to Close, so each tap
 * dismisses the sheet. Cancel and OK abort, and help dispatches ShowConnectionErrorHelpAction.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ErrorStateActions
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal class ConnectionLostViewModel(stateManager: ConsumerStateManager) :
  BaseViewModel(stateManager), ConnectionLostViewModelInput, ConnectionLostViewModelViewModelOutput {

  /**
   * Starts at None, which the fragment ignores; setValue must run on the main thread, as click
   * callbacks do.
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
   * OK is handled exactly like cancel.
   */
  override fun onOkClicked() {
    onCancelClicked()
  }

  /**
   * Following properties enables type safe access of the input and output.
   */
  val input: ConnectionLostViewModelInput
    get() = this
  val output: ConnectionLostViewModelViewModelOutput
    get() = this

}
