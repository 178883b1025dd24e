// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. Reducer combinators.
package me.tatarka.redux;

import java.util.ArrayList;
import java.util.List;

public final class Reducers {
    private Reducers() {
    }

    /** A reducer that hands each action to the reducer registered for its class. */
    public static <A, S> MatchReducer<A, S> matchClass() {
        return new MatchReducer<>();
    }

    /**
     * Routes an action to the reducer of the first registered class the action is an instance
     * of; an action of no registered class leaves the state as it is.
     */
    public static final class MatchReducer<A, S> implements Reducer<A, S> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<Reducer<Object, S>> reducers = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public <B extends A> MatchReducer<A, S> when(Class<B> actionClass, Reducer<? super B, S> reducer) {
            classes.add(actionClass);
            reducers.add((Reducer<Object, S>) (Reducer<?, S>) reducer);
            return this;
        }

        @Override
        public S reduce(A action, S state) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isInstance(action)) {
                    return reducers.get(i).reduce(action, state);
                }
            }
            return state;
        }
    }
}
