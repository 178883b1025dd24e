// Stand-in for me.tatarka.redux's Android LiveData adapter (redux-android), which no registry
// here serves: written from the project's callers (liveData(store, debug)).
package me.tatarka.redux.android.lifecycle;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import me.tatarka.redux.SimpleStore;

public final class LiveDataAdapter {
    private LiveDataAdapter() {
    }

    /**
     * A LiveData of the store's state: while observed it holds the current state and follows
     * every new one. With debug set, a state set off the main thread is reported.
     */
    public static <S> LiveData<S> liveData(SimpleStore<S> store, boolean debug) {
        return new StoreLiveData<>(store, debug);
    }

    static final class StoreLiveData<S> extends LiveData<S> implements SimpleStore.Listener<S> {
        private final SimpleStore<S> store;
        private final boolean debug;

        StoreLiveData(SimpleStore<S> store, boolean debug) {
            super(store.getState());
            this.store = store;
            this.debug = debug;
        }

        @Override
        protected void onActive() {
            store.addListener(this);
            setValue(store.getState());
        }

        @Override
        protected void onInactive() {
            store.removeListener(this);
        }

        @Override
        public void onNewState(S state) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(state);
            } else {
                if (debug) {
                    android.util.Log.w("StoreLiveData", "state set off the main thread: " + state);
                }
                postValue(state);
            }
        }
    }
}
