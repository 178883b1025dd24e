/*
 * Redux middleware that turns the store state into text before and after passing the action on,
 * logs both around the action at trace level under the store's class, and returns the result
 * untouched.
 */
package lps.consumer.impl.redux

import me.tatarka.redux.Store
import me.tatarka.redux.middleware.Middleware
import org.slf4j.LoggerFactory

class LoggingMiddleware<S, A, R>(private val store: Store<S>) : Middleware<A, R> {

    private val logger = LoggerFactory.getLogger(store.javaClass)

    override fun dispatch(next: Middleware.Next<A, R>, action: A): R {
        val before = store.state.toString()
        val result = next.next(action)
        val after = store.state.toString()
        logger.trace("$before -> $action -> $after")
        return result
    }
}
