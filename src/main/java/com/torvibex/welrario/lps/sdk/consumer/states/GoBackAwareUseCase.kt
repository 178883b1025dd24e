/*
 * Contract for a use case that handles going back or aborting from a ProcessState, acting through
 * a given coroutine scope and action dispatcher.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as ActionDispatcher

interface GoBackAwareUseCase<A : Any, R : Any> {
    fun onGoBackFrom(processState: ProcessState, coroutineScope: CoroutineScope, actionDispatcher: ActionDispatcher<A, R>): Boolean
    fun onAbortFrom(processState: ProcessState, coroutineScope: CoroutineScope, actionDispatcher: ActionDispatcher<A, R>): Unit
}
