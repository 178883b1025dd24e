/*
 * Lets the notified-shipment flow return to an earlier screen by installing the
 * NotifiedShipmentState carried by the GoBackToAction. The only guard is that the step is
 * NOTIFIED_SHIPMENT; any other step logs a warning and returns the input unchanged.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class NotifiedShipmentGoBackReducer implements Reducer {
    public static final NotifiedShipmentGoBackReducer INSTANCE = new NotifiedShipmentGoBackReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // This GoBackToAction is the NotifiedShipmentAction variant, not the first-mile one with
        // the same simple name.
        NotifiedShipmentAction.GoBackToAction action = (NotifiedShipmentAction.GoBackToAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = NotifiedShipmentReducerLog.loggerDelegate;
        // The current sub-state is not inspected, so the jump is allowed from any
        // notified-shipment screen.
        if (state.processStep != ProcessStep.NOTIFIED_SHIPMENT) {
            TextBuilderKt.logWarning("goBackToActionReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        } else {
            // The target state is taken from the action as given. Mask 7 leaves the step, the
            // credentials and the third field untouched.
            state = ConsumerState.copy$default(state, null, null, null, action.getNotifiedShipmentState(), 7);
        }
        return state;
    }
}
