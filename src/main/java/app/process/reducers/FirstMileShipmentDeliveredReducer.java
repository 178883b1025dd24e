/*
 * Marks the first-mile flow complete when a complete-first-mile action arrives, replacing the
 * process state with the shared Completed instance. Nothing from the action is used, only its
 * arrival. Outside the FIRSTMILE step the reducer logs the state and returns it unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class FirstMileShipmentDeliveredReducer implements Reducer<FirstMileAction.CompleteFirstMileAction, ConsumerState> {
    public static final FirstMileShipmentDeliveredReducer INSTANCE = new FirstMileShipmentDeliveredReducer();

    private FirstMileShipmentDeliveredReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull FirstMileAction.CompleteFirstMileAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logConcat("firstMileShipmentDeliveredReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
            return state;
        }
        // Completed is a singleton, so repeated completions produce states whose process state is
        // the same object.
        return ConsumerState.copyWithDefaults(state, null, null, null,
                FirstMileState.Completed.INSTANCE, 7);
    }
}
