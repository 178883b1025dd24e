/*
 * Converts a process-stopped action into the abort state of whichever flow is running, choosing it
 * from the ordinal of the current process step. Each abort state is built from the whole current
 * consumer state. When the step matches none of the three flows, the process state is carried over
 * unchanged. No step guard or logging applies here.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class ProcessStateReducer2 implements Reducer<ProcessAction.ProcessStoppedAction, ConsumerState> {
    public static final ProcessStateReducer2 INSTANCE = new ProcessStateReducer2();

    private ProcessStateReducer2() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull ProcessAction.ProcessStoppedAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // ordinal 1: first mile, 2: last mile, 3: notified shipment
        int ordinal = state.processStep.ordinal();
        // Stays null for any ordinal other than 1, 2 or 3, for example ordinal 0, which signals
        // that no abort state applies.
        ProcessState stoppedState;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    stoppedState = null;
                } else {
                    stoppedState = new NotifiedShipmentState.AbortState(state);
                }
            } else {
                stoppedState = new LastMileState.AbortState(state);
            }
        } else {
            stoppedState = new FirstMileState.AbortState(state);
        }
        // With a null stoppedState, the current processState is passed back in, so stopping from
        // an unmatched step leaves the process state as it was.
        return ConsumerState.copyWithDefaults(state, null, null, null,
                stoppedState == null ? state.processState : stoppedState, 7);
    }
}
