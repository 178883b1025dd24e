package app.welrario;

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

    /**
     * Logs the action, then the state before and after the rest of the chain runs, and returns
     * that chain's result unchanged. Objects.toString prints "null" for a null state.
     */
    @Override
    public R dispatch(Middleware.Next<A, R> next, A action) {
        t0.a.a_2 logger = t0.a.a_2.a;
        t0.a.a_2.a(logger, "action => " + action, null, null, 6);
        t0.a.a_2.a(logger, "before => " + Objects.toString(s.getState()), null, null, 6);
        R r = next.next(action);
        t0.a.a_2.a(logger, "after => " + Objects.toString(s.getState()), null, null, 6);
        return r;
    }
}
