/*
 * Reducers shared across the consumer flow. Each one takes an action and the current
 * ConsumerReduxState and returns a new state, mostly a copy with a different screenState. The
 * three connecting reducers put the requirement carried by their action into the matching
 * connecting screen. The two abort reducers both call switchAbortState and differ only in the flag
 * they pass.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConnectingScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.BackAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.CancelAbortAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConfirmAbortAction
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerConnectingStateActions
import me.tatarka.redux.Reducer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Created on first use, which happens only when switchAbortState meets an unsupported screen.
 */
private val logger: Logger by lazy {
  LoggerFactory.getLogger("CommonReducers")
}

internal val showFirstUseReducer: Reducer<ConsumerConnectingStateActions.ShowFirstUseAction, ConsumerReduxState> =
  Reducer { action, state ->
    state.copy(screenState = ConnectingScreenState.FirstUseScreen(action.requirement))
  }

internal val firstUseClickReducer: Reducer<ConsumerConnectingStateActions.ShowRequirementsHintAction, ConsumerReduxState> =
  Reducer { action, state ->
    state.copy(screenState = ConnectingScreenState.PermissionHintScreen(action.requirement))
  }

internal val ensureRequirementsAction: Reducer<ConsumerConnectingStateActions.EnsureRequirementsAction, ConsumerReduxState> =
  Reducer { action, state ->
    state.copy(screenState = ConnectingScreenState.RequestPermissionScreen(action.requirement))
  }

/**
 * Ignores the current state and returns the whole state carried by the action, so that snapshot
 * replaces the screen and every other field.
 */
internal val backAction: Reducer<BackAction, ConsumerReduxState> =
  Reducer { action, _ ->
    action.backToConsumerReduxState
  }

internal val confirmAbortAction: Reducer<ConfirmAbortAction, ConsumerReduxState> =
  Reducer { _, state ->
    switchAbortState(state, true)
  }

internal val cancelAbortAction: Reducer<CancelAbortAction, ConsumerReduxState> =
  Reducer { _, state ->
    switchAbortState(state, false)
  }

/**
 * Sets showConfirmAbort on the current screen and keeps the screen's other fields. For example, a
 * CancelAbortAction on a LastMileScreenState.ShipmentCompartmentOpeningScreen gives the same
 * screen with showConfirmAbort false.
 */
internal fun switchAbortState(state: ConsumerReduxState, showConfirmAbort: Boolean): ConsumerReduxState {
  // Only these five screen types are handled. Each branch needs its own copy call because the
  // smart cast is what exposes each concrete type's copy.
  return when (val screenState = state.screenState) {
    is NotifiedShipmentScreenState.CompartmentOpenedAndWaitingToCloseScreen -> state.copy(screenState = screenState.copy(showConfirmAbort = showConfirmAbort))
    is LastMileScreenState.ShipmentCompartmentOpeningScreen -> state.copy(screenState = screenState.copy(showConfirmAbort = showConfirmAbort))
    is LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen -> state.copy(screenState = screenState.copy(showConfirmAbort = showConfirmAbort))
    is LastMileScreenState.SingleShipmentCompartmentOpeningScreen -> state.copy(screenState = screenState.copy(showConfirmAbort = showConfirmAbort))
    is LastMileScreenState.SingleShipmentCompartmentOpenedAndWaitingToCloseScreen -> state.copy(screenState = screenState.copy(showConfirmAbort = showConfirmAbort))
    else -> "switchAbortState: unexpected screenState=${state.screenState}".let {
      // Any other screen is logged and then thrown, so the exception leaves the reducer and
      // reaches whoever dispatched the action.
      logger.error(it)
      throw Exception(it)
    }
  }
}
