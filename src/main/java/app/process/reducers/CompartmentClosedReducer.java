/*
 * Ends a notified-shipment compartment cycle by returning the process state to NotifiedIdle. This
 * happens only when the step is NOTIFIED_SHIPMENT and the current sub-state is
 * CompartmentOpenedAndWaitingForCompartmentClosed. Unlike the step-only guards elsewhere, both the
 * step and the exact sub-state are checked. Any mismatch only logs a warning and returns the state
 * untouched.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class CompartmentClosedReducer implements Reducer {
    public static final CompartmentClosedReducer INSTANCE = new CompartmentClosedReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        NotifiedShipmentAction.NotifiedShipmentEndAction action = (NotifiedShipmentAction.NotifiedShipmentEndAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = NotifiedShipmentReducerLog.loggerDelegate;
        // Both conditions must hold. For example, step NOTIFIED_SHIPMENT with sub-state
        // NotifiedIdle still falls through to the warning branch.
        if (state.processStep == ProcessStep.NOTIFIED_SHIPMENT
                && state.processState instanceof NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed) {
            // Mask 7 leaves the step, the credentials and the third field as they are.
            state = ConsumerState.copy$default(state, null, null, null,
                    NotifiedShipmentState.NotifiedIdle.INSTANCE, 7);
        } else {
            TextBuilderKt.logWarning("compartmentClosedReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        }
        return state;
    }
}
