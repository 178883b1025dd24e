/*
 * Records that a first-mile compartment has opened and the flow is waiting for it to be closed. It
 * builds a CompartmentOpenedAndWaitingForCompartmentClosed state from the action's identifier and
 * open compartment. Outside the FIRSTMILE step it only logs a warning and returns the current
 * state as is.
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

public final class CompartmentOpenedReducer implements Reducer {
    public static final CompartmentOpenedReducer instance = new CompartmentOpenedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.CompartmentOpenedAndWaitingForCompartmentClosedAction action = (FirstMileAction.CompartmentOpenedAndWaitingForCompartmentClosedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // This step guard matches the other first-mile reducers. A mismatch is logged through the
        // first-mile logger instead of throwing.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("compartmentOpenedAndWaitingForCompartmentClosedReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            // Both values come from the action; nothing from the previous process state is reused.
            state = ConsumerState.copy(state, null, null, null, new FirstMileState.CompartmentOpenedAndWaitingForCompartmentClosed(action.getIdentifier(), action.getOpenCompartment()), 7);
        }
        return state;
    }
}
