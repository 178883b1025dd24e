/*
 * Wraps a Kotlin function as a store listener that passes each new ConsumerState to it. Equality
 * and hashing follow the wrapped function, so separately built wrappers around one callback match
 * each other.
 */
package app.flow;

import app.process.reducers.ConsumerState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.SimpleStore;

public final class FunctionListener implements SimpleStore.Listener<ConsumerState> {
    public final Function1 callback;

    @Override
    public final void onNewState(ConsumerState newState) {
        Function1 localCallback = callback;
        ConsumerState state = (ConsumerState) newState;
        Intrinsics.checkNotNullParameter(localCallback, "$tmp0");
        localCallback.invoke(state);
    }

    public FunctionListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped functions in a null-tolerant way; any object that is not a
        // FunctionListener is unequal.
        return other instanceof FunctionListener && Intrinsics.areEqual(callback, ((FunctionListener) other).callback);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; throws NullPointerException when callback is null.
        return callback.hashCode();
    }
}
