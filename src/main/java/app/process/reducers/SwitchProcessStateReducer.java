/*
 * Handles the process-idle action by switching the process state to the go-back state of the
 * running process. Each go-back state wraps the whole current consumer state, so the previous
 * state stays reachable from it.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import app.state.reducer.SdkStateReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class SwitchProcessStateReducer implements Reducer {
    public static final SwitchProcessStateReducer INSTANCE = new SwitchProcessStateReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        ProcessAction.ProcessIdleAction action = (ProcessAction.ProcessIdleAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = SdkStateReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Ordinals 1, 2 and 3 select the first mile, last mile and notified shipment go-back states
        int ordinal = state.process.ordinal();
        ProcessState goBackState;
        // Example: ordinal 2 builds LastMileState.GoBackState around the current state. Any
        // ordinal outside 1 to 3 leaves goBackState null.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    goBackState = null;
                } else {
                    goBackState = new NotifiedShipmentState.GoBackState(state);
                }
            } else {
                goBackState = new LastMileState.GoBackState(state);
            }
        } else {
            goBackState = new FirstMileState.GoBackState(state);
        }
        // A null goBackState keeps the current process state, so the result is then a copy with
        // the same four fields. This reducer has no step check and no call to U.
        return ConsumerState.copy(state, null, null, null, goBackState == null ? state.processState : goBackState, 7);
    }
}
