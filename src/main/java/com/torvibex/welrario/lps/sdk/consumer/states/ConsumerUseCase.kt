/*
 * Runs a use case in the caller's scope and sends actions of type A through a redux dispatcher
 * typed by A and R.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as ActionDispatcher

/**
 * @exclude
 */
public interface ConsumerUseCase<A, R> {
    public fun runWith(scope: CoroutineScope, actionDispatcher: ActionDispatcher<A, R>)
}
