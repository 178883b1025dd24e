/*
 * Resets the process to the start of the first mile on a FinishFirstMileAction: the step becomes
 * FIRSTMILE and the process state becomes FirstMileState.Idle. There is no guard on the current
 * step, so it applies from any step, including IDLE, and it does not log.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class FirstMileResetReducer implements Reducer {
    public static final FirstMileResetReducer INSTANCE = new FirstMileResetReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // The action is cast and null-checked, but none of its fields are read.
        FirstMileAction.FinishFirstMileAction action = (FirstMileAction.FinishFirstMileAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        // A null state or action throws here, before any copy is made.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // Mask 6 sets the step to FIRSTMILE and processState to Idle, while keeping the
        // credentials and the third field.
        return ConsumerState.copy$default(state, ProcessStep.FIRSTMILE, null, null, FirstMileState.Idle.INSTANCE, 6);
    }
}
