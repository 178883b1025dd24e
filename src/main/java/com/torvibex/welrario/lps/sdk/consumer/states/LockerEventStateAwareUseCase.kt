package com.torvibex.welrario.lps.sdk.consumer.states

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import app.process.reducers.SdkState
import parcel.locker.model.LockerSignal
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as ActionDispatcher

/**
 *
 * APIs for locker use cases.
 *
 *  @property onLockerEvent This method is called when a new locker event is received.
 *  @property onLockerState This method is called when a new locker state is received.
 *  @property onProcessStateUpdate This method is called when a new process state is received.
 *
 */
interface LockerEventStateAwareUseCase<A, R, in PROCESS_STATE> :
    LockerEventAwareUseCase<A, R, PROCESS_STATE> {
    /**
     * Takes the whole SdkState, not PROCESS_STATE, and a dispatcher fixed to ProcessAction rather
     * than A and R.
     */
    fun onLockerState(
        sdkState: SdkState,
        lockerSignal: LockerSignal,
        scope: CoroutineScope,
        dispatcher: ActionDispatcher<ProcessAction, ProcessAction>,
    )
}
