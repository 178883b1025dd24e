// Stand-in for me.tatarka.redux (redux-core), which no registry here serves: written from the
// project's callers. A store that holds its state and tells its listeners of every new state.
package me.tatarka.redux;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleStore<S> implements Store<S> {

    /** Told of each state the store is set to. */
    public interface Listener<S> {
        void onNewState(S state);
    }

    private volatile S state;
    private final CopyOnWriteArrayList<Listener<S>> listeners = new CopyOnWriteArrayList<>();

    public SimpleStore(S initialState) {
        this.state = initialState;
    }

    @Override
    public S getState() {
        return state;
    }

    @Override
    public void setState(S newState) {
        this.state = newState;
        for (Listener<S> listener : listeners) {
            // a listener that set a newer state meanwhile has had all listeners told of that one
            if (this.state != newState) {
                return;
            }
            listener.onNewState(newState);
        }
    }

    /** Registers the listener and hands it the current state at once (the screens draw from it on resume). */
    public void addListener(Listener<S> listener) {
        listeners.add(listener);
        listener.onNewState(state);
    }

    public void removeListener(Listener<S> listener) {
        listeners.remove(listener);
    }
}
