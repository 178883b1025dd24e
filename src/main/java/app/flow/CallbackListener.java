/*
 * Adapts a Kotlin one-argument function into a store listener that forwards each new ConsumerState
 * to it. There is no equals override, so two wrappers are equal only when they are the same
 * object.
 */
package app.flow;

import app.process.reducers.ConsumerState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.SimpleStore;

public final class CallbackListener implements SimpleStore.Listener<ConsumerState> {
    public final Function1 callback;

    @Override
    public final void onNewState(ConsumerState newState) {
        Function1 localCallback = this.callback;
        ConsumerState state = (ConsumerState) newState;
        // Throws if the stored callback is null, before it is invoked.
        Intrinsics.checkNotNullParameter(localCallback, "$tmp0");
        localCallback.invoke(state);
    }

    public CallbackListener(Function1 callback) {
        this.callback = callback;
    }
}
