/*
 * Contract for turning an SDK ProcessState into the screen to show, or null.
 */
package com.torvibex.its.lps.sdk.consumer.redux.reducer

import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState

interface ConnectingStateReducer {
  fun reduceScreenState(sdkProcessState: ProcessState): ScreenState?
}
