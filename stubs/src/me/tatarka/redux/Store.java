// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. A store holds one state.
package me.tatarka.redux;

public interface Store<S> {
    S getState();

    void setState(S state);
}
