// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. Sees each action on its way to the store and hands it on through next.
package me.tatarka.redux.middleware;

public interface Middleware<A, R> {
    R dispatch(Next<A, R> next, A action);

    interface Next<A, R> {
        R next(A action);
    }
}
