package com.torvibex.its.lps.sdk.consumer.redux

import me.tatarka.redux.SimpleStore
import me.tatarka.redux.Store

/**
 * Provides the redux pattern for the lps screen state.
 *
 * The screen states are kept on a stack, so that there is a mechanism to 'back' from them, which is implemented via
 * [popStack] function.
 */
interface LpsScreenStateStore {

    /**
     * Represent the previous consumer state
     */
    fun getPreviousConsumerReduxState(): ConsumerReduxState?

    /**
     * Provide a store that reacts according to the consumer states
     */
    fun asStore(): Store<ConsumerReduxState>

    /**
     * Provide the store as a [SimpleStore]. See [asStore] for details.
     */
    fun asSimpleStore(): SimpleStore<ConsumerReduxState>

    /**
     * Pop the previous state from the stack
     */
    fun popStack(): ConsumerReduxState?
    /**
     * Reset stack
     */
    fun reset()

    /**
     * Clean the stack from head to [stopOnState] including it.
     */
    fun cleanStackIncluding(stopOnState: ConsumerReduxState)
}
