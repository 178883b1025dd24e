/*
 * When opening a compartment fails in the notified shipment process, switches the process state to
 * the compartment fault singleton. The check on the process step keeps this action from changing
 * any other process step.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class CompartmentOpenFailedReducer implements Reducer {
    public static final CompartmentOpenFailedReducer INSTANCE = new CompartmentOpenFailedReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction action =
                (NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = NotifiedShipmentReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // A mismatched step is not treated as an error here: nothing is thrown, and the incoming
        // state object is returned after U receives the prefix and state.
        if (state.process != ProcessStep.NOTIFIED_SHIPMENT) {
            g0.c.b.a.a_2.U("compartmentOpenFailedReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        } else {
            // Process, credentials and receipt data are kept by copy, and only the process state
            // becomes CompartmentFault.
            state = ConsumerState.copy(state, null, null, null, NotifiedShipmentState.CompartmentFault.INSTANCE, 7);
        }
        return state;
    }
}
