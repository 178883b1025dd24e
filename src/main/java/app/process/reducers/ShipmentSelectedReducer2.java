/*
 * Advances the last-mile flow once the selected shipment's compartment is open. From
 * ShipmentSelectedAndCompartmentOpening in the LASTMILE step, the state becomes
 * CompartmentOpenedAndWaitingForCompartmentClosed. The new state keeps the shipments list from the
 * previous state and adds the action's global parcel id. Any other step or sub-state falls through
 * to a warning and returns the state unchanged.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ShipmentSelectedReducer2 implements Reducer {
    public static final ShipmentSelectedReducer2 INSTANCE = new ShipmentSelectedReducer2();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        LastMileAction.ShipmentSelectedCompartmentIsOpenAction action =
                (LastMileAction.ShipmentSelectedCompartmentIsOpenAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = LastMileReducerLog.loggerDelegate;
        // A wrong step and a wrong sub-state both reach the single warning below; only the fully
        // matched case returns early.
        if (state.processStep == ProcessStep.LASTMILE) {
            ProcessState processState = state.processState;
            // The instanceof test also guards the cast used to read the shipments.
            if (processState instanceof LastMileState.ShipmentSelectedAndCompartmentOpening) {
                // The shipments come from the old state, not the action, so the list chosen
                // earlier survives the transition. Mask 7 keeps the step, the credentials and the
                // third field.
                return ConsumerState.copy$default(state, null, null, null,
                        new LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed(((LastMileState.ShipmentSelectedAndCompartmentOpening) processState).getShipments(),
                                action.getGlobalParcelId()), 7);
            }
        }
        // Reached for a non-LASTMILE step or for any LASTMILE sub-state other than
        // ShipmentSelectedAndCompartmentOpening.
        TextBuilderKt.logWarning("shipmentSelectedCompartmentIsOpenReducer: unexpected currentState=", state,
                LastMileReducerLog.getLogger());
        return state;
    }
}
