/*
 * Handles the action reporting that a compartment was closed during a compartment change in the
 * first-mile flow. It moves the process state to ChangeCompartmentCompartmentClosed, keeping the
 * action's identifier. The move happens only when the current step is FIRSTMILE; in any other step
 * it logs a warning with the current state and returns that state as is.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ChangeCompartmentReducer implements Reducer {
    public static final ChangeCompartmentReducer instance = new ChangeCompartmentReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.ChangeCompartmentCompartmentClosedAction action = (FirstMileAction.ChangeCompartmentCompartmentClosedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // For example, a LASTMILE state reaching here is logged and returned as the same object,
        // so the store sees no change.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("changeCompartmentCompartmentClosedReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            state = ConsumerState.copy(state, null, null, null, new FirstMileState.ChangeCompartmentCompartmentClosed(action.getIdentifier()), 7);
        }
        return state;
    }
}
