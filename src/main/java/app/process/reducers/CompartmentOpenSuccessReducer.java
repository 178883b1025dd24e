/*
 * Moves a notified-shipment flow to the compartment-opened-and-waiting-for-close state when a
 * successful compartment open is reported, keeping the identifier from the action. The reducer is
 * a stateless singleton and only acts while the process step is NOTIFIED_SHIPMENT.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class CompartmentOpenSuccessReducer implements Reducer<NotifiedShipmentAction.NotifiedCompartmentOpenSuccessAction, ConsumerState> {
    public static final CompartmentOpenSuccessReducer INSTANCE = new CompartmentOpenSuccessReducer();

    private CompartmentOpenSuccessReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull NotifiedShipmentAction.NotifiedCompartmentOpenSuccessAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Outside the notified-shipment step, the state is logged through the notified-shipment
        // logger and returned as is. A late open-success event therefore cannot switch the state
        // of another flow.
        if (state.processStep != ProcessStep.NOTIFIED_SHIPMENT) {
            TextBuilderKt.logConcat("compartmentOpenSuccessReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
            return state;
        }
        return ConsumerState.copyWithDefaults(state, null, null, null,
                new NotifiedShipmentState.CompartmentOpenedAndWaitingForCompartmentClosed(action.getIdentifier()), 7);
    }
}
