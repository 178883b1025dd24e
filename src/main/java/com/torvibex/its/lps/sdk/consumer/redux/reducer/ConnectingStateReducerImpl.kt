/*
 * Translates SDK process states into UI screen states for the connecting and disconnecting phases.
 * reduceScreenState switches first on the state family and then on its concrete subtype. Only
 * WaitingForRequirements needs extra work, and it goes to the private helper, which builds the
 * requirement results the screen shows.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConnectingStateType
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.GeneralScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import app.process.model.Permission
import app.process.model.PermissionAnswer
import app.process.model.Requirement
import app.process.model.RequirementResult
import app.process.model.ToggleAnswer
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState

internal class ConnectingStateReducerImpl : ConnectingStateReducer {
  /**
   * The inner when expressions have no else, so they must cover every subtype of ConnectingState
   * and DisconnectState, and a new subtype will not compile until it is mapped here. Any other
   * ProcessState gives null.
   */
  override fun reduceScreenState(sdkProcessState: ProcessState): ScreenState? = when (sdkProcessState) {
    is ConnectingState -> when (sdkProcessState) {
      is ConnectingState.Ready -> ConnectingScreenState.ConsumerConnectionEstablishment(
          connectingStateType = ConnectingStateType.BTLESearching)
      is ConnectingState.Aborted -> ErrorScreenState.ConnectionLostScreen
      is ConnectingState.MissingRequirements -> GeneralScreenState.Abort
      is ConnectingState.Searching -> ConnectingScreenState.ConsumerConnectionEstablishment(
          connectingStateType = ConnectingStateType.SessionEstablished)
      is ConnectingState.WaitingForRequirements -> reduceConnectingStateWaitingForRequirements(sdkProcessState)
      is ConnectingState.Started -> ConnectingScreenState.ConsumerConnectionEstablishment(
          connectingStateType = ConnectingStateType.BTLEConnectedAndAPIConnecting)
      is ConnectingState.Finished -> ConnectingScreenState.ConsumerConnectionEstablishment(
          connectingStateType = ConnectingStateType.RequirementsFulfilled)
      is ConnectingState.LockerFoundAndConnecting -> ConnectingScreenState.ConsumerConnectionEstablishment(
          connectingStateType = ConnectingStateType.LockerFoundAndConnecting)
      is ConnectingState.BTLEConnectionFailed -> ErrorScreenState.ConnectionErrorScreen
      is ConnectingState.BTLENotFound -> ErrorScreenState.ConnectionErrorScreen
      is ConnectingState.TimedOut -> ErrorScreenState.ConnectionErrorScreen
    }
    is DisconnectState -> when (sdkProcessState) {
      is DisconnectState.DisconnectingStarted -> GeneralScreenState.Abort
      is DisconnectState.Disconnected -> null
      is DisconnectState.DisconnectingFinished -> GeneralScreenState.Abort
    }
    else -> null
  }

  /**
   * Marks every requested requirement as unmet: a Permission becomes DECLINED and anything else
   * becomes ToggleAnswer.DISABLED. With one Permission and one other requirement requested, the
   * set holds one DECLINED and one DISABLED result.
   */
  private fun reduceConnectingStateWaitingForRequirements(
      waitingForRequirements: ConnectingState.WaitingForRequirements): ScreenState {
    val requirementResults = waitingForRequirements.requestedRequirements.map {
      when (it) {
        is Permission -> RequirementResult(it, PermissionAnswer.DECLINED)
        else -> RequirementResult(it, ToggleAnswer.DISABLED)
      }
    }.toSet()
    return ConnectingScreenState.ConsumerConnectionEstablishment(
        requirementResults = requirementResults,
        connectingStateType = ConnectingStateType.WaitingForRequirements)
  }


}
