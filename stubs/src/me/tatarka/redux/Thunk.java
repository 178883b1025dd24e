// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. Work that dispatches actions itself.
package me.tatarka.redux;

public interface Thunk<A, R> {
    void run(Dispatcher<A, R> dispatcher);
}
