/*
 * Sealed root that every action in these files extends. The lifecycle actions here carry no data
 * except an abort flag and a state to start from.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import app.process.reducers.SdkState

sealed interface ProcessAction {
    object ProcessIdleAction : ProcessAction
    object ProcessResumedAction : ProcessAction
    object ProcessStoppedAction : ProcessAction
    object ProcessCompletedAction : ProcessAction
    data class DisconnectingFinishedAction(val aborted: Boolean) : ProcessAction
    object ProcessErrorAction : ProcessAction
    object ProcessRetryAction : ProcessAction
    data class StartWithStateForTestingAction(val sdkState: SdkState) : ProcessAction
}
