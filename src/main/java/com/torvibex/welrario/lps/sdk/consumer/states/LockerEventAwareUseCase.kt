package com.torvibex.welrario.lps.sdk.consumer.states

import parcel.locker.model.LockerResult
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as ActionDispatcher

/**
 * APIs for locker use cases
 *
 * @property onLockerEvent This method is called when a new locker event is received.
 * @property onProcessStateUpdate This method is called when a new process state is received.
 *
 */
interface LockerEventAwareUseCase<A, R, in PROCESS_STATE> {

    /**
     * PROCESS_STATE is contravariant, so a use case written for a wider state type also accepts
     * narrower ones.
     */
    fun onLockerEvent(
        lockerResult: LockerResult,
        processState: PROCESS_STATE,
        scope: CoroutineScope,
        dispatcher: ActionDispatcher<A, R>,
    )

    fun onProcessStateUpdate(
        processState: PROCESS_STATE,
        scope: CoroutineScope,
        dispatcher: ActionDispatcher<A, R>,
    )
}
