/*
 * Records that a shipment identifier was checked and not found. In the NOTIFIED_SHIPMENT step,
 * when ProcessStateChecks.acceptsIdentifierNotFound allows the current process state, the state
 * becomes ShipmentIdentifierValidatedNotFound holding the action's identifier. Which sub-states
 * qualify is decided in ProcessStateChecks, so the accepted set is changed there. Anything else
 * logs a warning and returns the state unchanged.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.check.ProcessStateChecks;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ShipmentIdentifierNotFoundReducer implements Reducer {
    public static final ShipmentIdentifierNotFoundReducer INSTANCE = new ShipmentIdentifierNotFoundReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        NotifiedShipmentAction.ShipmentIdentifierNotFoundAction action =
                (NotifiedShipmentAction.ShipmentIdentifierNotFoundAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = NotifiedShipmentReducerLog.loggerDelegate;
        // The step test runs first and short-circuits, so acceptsIdentifierNotFound is called only
        // for NOTIFIED_SHIPMENT states.
        if (state.processStep == ProcessStep.NOTIFIED_SHIPMENT
                && ProcessStateChecks.acceptsIdentifierNotFound(state.processState)) {
            // The identifier comes from the action, not the previous state. Mask 7 keeps the step,
            // the credentials and the third field.
            state = ConsumerState.copy$default(state, null, null, null,
                    new NotifiedShipmentState.ShipmentIdentifierValidatedNotFound(action.getIdentifier()), 7);
        } else {
            // This branch covers both a wrong step and a NOTIFIED_SHIPMENT sub-state that the
            // check rejects.
            TextBuilderKt.logWarning("shipmentIdentifierNotFoundReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        }
        return state;
    }
}
