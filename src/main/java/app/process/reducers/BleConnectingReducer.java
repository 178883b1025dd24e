/*
 * Handles an unexpected BLE disconnect by moving the consumer state to the aborted connecting
 * state. Unlike the reducers that check the process step, it applies in any step. It replaces only
 * the process state and keeps the other fields.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import me.tatarka.redux.Reducer;

public final class BleConnectingReducer implements Reducer {
    public static final BleConnectingReducer INSTANCE = new BleConnectingReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        // The cast makes any other action type fail with ClassCastException. The null checks below
        // then throw before any copy is made.
        BleProcessAction.BLEDisconnectedUnexpectedAction action = (BleProcessAction.BLEDisconnectedUnexpectedAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        return ConsumerState.copy(state, null, null, null, ConnectingState.Aborted.INSTANCE, 7);
    }
}
