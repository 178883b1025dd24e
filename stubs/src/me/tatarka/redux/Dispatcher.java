// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. Sends actions to a store (through middleware).
package me.tatarka.redux;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.redux.middleware.Middleware;

public abstract class Dispatcher<A, R> {

    public abstract R dispatch(A action);

    /** Reduces each action into the store's state and returns the action. */
    public static <A, S> Dispatcher<A, A> forStore(final Store<S> store, final Reducer<A, S> reducer) {
        if (store == null) {
            throw new NullPointerException("store==null");
        }
        if (reducer == null) {
            throw new NullPointerException("reducer==null");
        }
        return new Dispatcher<A, A>() {
            @Override
            public A dispatch(A action) {
                synchronized (store) {
                    store.setState(reducer.reduce(action, store.getState()));
                }
                return action;
            }
        };
    }

    /** This dispatcher behind the given middleware, the first one seeing each action first. */
    @SafeVarargs
    public final Dispatcher<A, R> chain(Middleware<A, R>... middleware) {
        return chain(Arrays.asList(middleware));
    }

    /** This dispatcher behind the given middleware, in iteration order. */
    public final Dispatcher<A, R> chain(Iterable<? extends Middleware<A, R>> middleware) {
        final List<Middleware<A, R>> list = new ArrayList<>();
        for (Middleware<A, R> m : middleware) {
            list.add(m);
        }
        final Dispatcher<A, R> last = this;
        return new Dispatcher<A, R>() {
            @Override
            public R dispatch(A action) {
                return next(0).next(action);
            }

            private Middleware.Next<A, R> next(final int index) {
                if (index == list.size()) {
                    return last::dispatch;
                }
                return action -> list.get(index).dispatch(next(index + 1), action);
            }
        };
    }
}
