/*
 * Moves the first-mile flow into the state where a compartment has been chosen and is being
 * opened. It copies the identifier, the compartment list and the opening compartment from the
 * action into a new CompartmentSelectedAndCompartmentOpening state. This happens only in the
 * FIRSTMILE step; in any other step it logs a warning with the current state and returns it
 * unchanged.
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

public final class CompartmentSelectedReducer implements Reducer {
    public static final CompartmentSelectedReducer instance = new CompartmentSelectedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.CompartmentSelectedAndCompartmentOpeningAction action = (FirstMileAction.CompartmentSelectedAndCompartmentOpeningAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // A mismatched step, for example NOTIFIED_SHIPMENT, leaves the store state as the same
        // object.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("compartmentSelectedAndCompartmentOpeningReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            // The previous process state is replaced outright, and the compartment data comes only
            // from the action.
            state = ConsumerState.copy(state, null, null, null, new FirstMileState.CompartmentSelectedAndCompartmentOpening(action.getIdentifier(), action.getCompartments(), action.getOpeningCompartment()), 7);
        }
        return state;
    }
}
