/*
 * Puts ConnectingState.Ready into the argument slot that the other reducers use for their new
 * process state whenever a scan-started action arrives. It does not check the process step, so it
 * applies in every flow.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class ConnectingStateReducer2 implements Reducer<BleProcessAction.ScanStartedAction, ConsumerState> {
    public static final ConnectingStateReducer2 INSTANCE = new ConnectingStateReducer2();

    private ConnectingStateReducer2() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull BleProcessAction.ScanStartedAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Unlike the step-guarded reducers, this one logs nothing and never returns the input
        // state unchanged.
        return ConsumerState.copyWithDefaults(state, null, null, null, ConnectingState.Ready.INSTANCE, 7);
    }
}
