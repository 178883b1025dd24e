// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. Turns an action and the current state into the next state.
package me.tatarka.redux;

public interface Reducer<A, S> {
    S reduce(A action, S state);
}
