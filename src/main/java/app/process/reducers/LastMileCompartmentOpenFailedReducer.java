/*
 * Reacts to a last-mile report that a compartment could not be opened by setting the process state
 * to the CompartmentFault singleton. The change applies only in the LASTMILE step; any other step
 * logs a warning with the current state and returns it unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;

import app.process.model.ProcessStep;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class LastMileCompartmentOpenFailedReducer implements Reducer {
    public static final LastMileCompartmentOpenFailedReducer instance = new LastMileCompartmentOpenFailedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        LastMileAction.LastMileCompartmentOpenFailedAction action = (LastMileAction.LastMileCompartmentOpenFailedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // For example, the same action arriving during FIRSTMILE is logged through the last-mile
        // logger and has no effect on the state.
        if (state.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("compartmentOpenFailedReducer: unexpected currentState=", state, LastMileReducerLog.getLogger());
        } else {
            // No data from the action is kept in the fault state.
            state = ConsumerState.copy(state, null, null, null, LastMileState.CompartmentFault.INSTANCE, 7);
        }
        return state;
    }
}
