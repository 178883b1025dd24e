/*
 * Replaces the process state with a CompartmentClosedAndWaitingForFirstMileConfirmation when the
 * step is FIRSTMILE. The new state is built from the action's identifier and open compartment. In
 * any other step the reducer logs a warning and returns the state object it was given. The shared
 * INSTANCE has no fields, so it can be reused for every call.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class CompartmentClosedAwaitingConfirmationReducer implements Reducer {
    public static final CompartmentClosedAwaitingConfirmationReducer INSTANCE =
            new CompartmentClosedAwaitingConfirmationReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // The cast throws ClassCastException if any other action type is routed here. A null
        // action passes the cast and is then rejected by the null check below.
        FirstMileAction.CompartmentClosedAndWaitingForConfirmationAction action =
                (FirstMileAction.CompartmentClosedAndWaitingForConfirmationAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // Only the step is tested, so any FIRSTMILE sub-state is overwritten.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("compartmentClosedAndWaitingForConfirmationReducer: unexpected currentState=",
                    state, FirstMileReducerLog.getLogger());
        } else {
            // Mask 7 is binary 0111, so under the copy$default convention the first three fields
            // keep their current values and only the fourth, the process state, is replaced.
            state = ConsumerState.copy$default(state, null, null, null,
                    new FirstMileState.CompartmentClosedAndWaitingForFirstMileConfirmation(action.getIdentifier(), action.getOpenCompartment()),
                    7);
        }
        return state;
    }
}
