/*
 * Middleware that logs each dispatched action, plus the store state before and after passing the
 * action down the chain, and returns the downstream result unchanged.
 */
package app.welrario;

import app.log.Logger2;

import java.util.Objects;

import me.tatarka.redux.Store;
import me.tatarka.redux.middleware.Middleware;

/**
 * Logging by middleware
 */
public final class LoggingMiddleware<S, A, R> implements Middleware<A, R> {

    public final Store<S> s;

    public LoggingMiddleware(Store<S> s) {
        this.s = s;
    }

    @Override
    public R dispatch(Middleware.Next<A, R> next, A action) {
        Logger2 logger = Logger2.instance;
        Logger2.debug(logger, "action => " + action, null, null, 6);
        Logger2.debug(logger, "before => " + Objects.toString(s.getState()), null, null, 6);
        // The action must reach the rest of the chain between the two state logs, so the after
        // entry shows the state once the rest of the chain has handled it.
        R r = next.next(action);
        Logger2.debug(logger, "after => " + Objects.toString(s.getState()), null, null, 6);
        return r;
    }
}
