/*
 * Holds the reducer that switches to the connection error help screen.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ErrorScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.ErrorStateActions
import me.tatarka.redux.Reducer

/**
 * Ignores the action's contents and keeps every part of the state except the screen.
 */
internal val showConnectionErrorHelpAction: Reducer<ErrorStateActions.ShowConnectionErrorHelpAction, ConsumerReduxState> =
  Reducer { _, state ->
    state.copy(screenState = ErrorScreenState.ConnectionErrorHelp)
  }
