/*
 * Moves the last-mile flow from waiting for a shipment choice to opening the compartment for the
 * chosen shipment. It combines the shipment list held in the current WaitingForShipmentSelected
 * state with the global parcel id from the action. Both the LASTMILE step and that waiting state
 * are required; if either is missing, it logs a warning with the current state and returns it
 * unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import app.process.model.ProcessStep;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ShipmentSelectedReducer implements Reducer {
    public static final ShipmentSelectedReducer instance = new ShipmentSelectedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        LastMileAction.ShipmentSelectedAndCompartmentOpeningAction action = (LastMileAction.ShipmentSelectedAndCompartmentOpeningAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Within LASTMILE, a wrong process state is also logged, because both failed conditions
        // fall through to the warning below.
        if (state.process == ProcessStep.LASTMILE) {
            ProcessState processState = state.processState;
            if (processState instanceof LastMileState.WaitingForShipmentSelected) {
                // The early return skips the warning. The shipment list is taken from the old
                // state, not from the action.
                return ConsumerState.copy(state, null, null, null, new LastMileState.ShipmentSelectedAndCompartmentOpening(((LastMileState.WaitingForShipmentSelected) processState).getShipments(), action.getGlobalParcelId()), 7);
            }
        }
        TextBuilderKt.logWarn("shipmentSelectedAndCompartmentOpeningReducer: unexpected currentState=", state, LastMileReducerLog.getLogger());
        return state;
    }
}
