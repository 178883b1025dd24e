/*
 * On a ready-for-shipment action in the first-mile flow, sets the process state to the
 * FailedShipmentIdentifier singleton. It acts only when the step is FIRSTMILE; in any other step
 * it logs a warning containing the current state and returns that state unchanged.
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

public final class ShipmentIdentifierValidatedReducer implements Reducer {
    public static final ShipmentIdentifierValidatedReducer instance = new ShipmentIdentifierValidatedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.ReadyForShipmentAction action = (FirstMileAction.ReadyForShipmentAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the step is checked; the current first-mile process state and the action's contents
        // play no part in the result.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("shipmentIdentifierValidatedNotFoundReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            // The new state is a singleton, so nothing from the action is carried over.
            state = ConsumerState.copy(state, null, null, null, FirstMileState.FailedShipmentIdentifier.INSTANCE, 7);
        }
        return state;
    }
}
