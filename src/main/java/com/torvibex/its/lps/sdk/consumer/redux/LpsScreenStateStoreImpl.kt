/*
 * Mirrors every state set on the store into a back-stack. setState pushes the new state, cuts the
 * stack back when an earlier state reappears, and clears it on an Abort screen before handing the
 * state to SimpleStore. Callers navigate back through the previous, pop and reset methods.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import me.tatarka.redux.SimpleStore
import me.tatarka.redux.Store
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LpsScreenStateStoreImpl : SimpleStore<ConsumerReduxState>(ConsumerReduxState()), LpsScreenStateStore {

    /**
     * Lets setState detect a call made before the init block has assigned logger and stack.
     */
    private var inited = false

    private fun init() {
        inited = true
        logger = LoggerFactory.getLogger(this::class.java)
        stack = ArrayDeque()
    }

    init {
        init()
    }

    private lateinit var logger: Logger

    private lateinit var stack: ArrayDeque<ConsumerReduxState>

    private fun push(newState: ConsumerReduxState) {
        // Revisiting a stacked state drops it and everything above it before re-adding it, so
        // pushing B onto [A,B,C] yields [A,B].
        cleanStackIncluding(newState)
        if (stack.lastOrNull() != newState) {
            logger.debug("pushing newState=${newState.screenState}")
            stack.addLast(newState)
        }
        logger.debug("push current stack.size=${stack.size}")
    }

    override fun cleanStackIncluding(state: ConsumerReduxState) {
        logger.debug("cleanStackIncluding state=${state.screenState}, stack.size=${stack.size}")
        // Removes entries from the top down to and including the topmost one equal to state, and
        // removes nothing when state is absent.
        if (stack.contains(state)) {
            do {
                val removed = stack.removeLast()
                logger.trace("cleanStackIncluding removed state=${removed.screenState}, stack.size=${stack.size}")
            } while (removed != state && stack.isNotEmpty())
            logger.debug("cleanStackIncluding state=$state, after cleaning stack.size=${stack.size}")
        }
    }

    override fun getPreviousConsumerReduxState(): ConsumerReduxState? {
        logger.debug("previousConsumerReduxState: stack.size=${stack.size}")
        // Gives the entry just below the top, and getOrNull yields null when fewer than two states
        // are stacked.
        return stack.getOrNull(stack.size - 2)
    }

    override fun popStack(): ConsumerReduxState? {
        return when (stack.isEmpty()) {
            true -> null
            else -> stack.removeLast()
        }
    }

    override fun reset() {
        logger.debug("reset")
        stack.clear()
    }

    /**
     * A 'setState' wrapper for the purpose of observing every state before it dispatched, and be used like push/pop stack.
     */
    override fun setState(newState: ConsumerReduxState) {
        if (!inited) {
            init()
        }
        logger.debug("setState newState=${newState.screenState}, current stack.size=${stack.size}")
        push(newState)
        // The reset runs after the push, so an Abort state leaves the stack empty rather than
        // holding itself.
        if (newState.screenState == GeneralScreenState.Abort) {
            reset()
        }
        super.setState(newState)
    }

    override fun asSimpleStore(): SimpleStore<ConsumerReduxState> {
        return this
    }

    override fun asStore(): Store<ConsumerReduxState> {
        return this
    }
}
