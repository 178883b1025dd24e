/*
 * Turns a notified-shipment report that closing a compartment failed into the
 * CompartmentFaultRetry process state. It acts only while the process step is NOTIFIED_SHIPMENT;
 * otherwise it logs a warning naming the current state and returns that state untouched.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class CompartmentClosedFailedReducer implements Reducer {
    public static final CompartmentClosedFailedReducer instance = new CompartmentClosedFailedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        NotifiedShipmentAction.NotifiedCompartmentClosedFailedAction action = (NotifiedShipmentAction.NotifiedCompartmentClosedFailedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = NotifiedShipmentReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Any other step, for example FIRSTMILE, hands the same state object back, so listeners
        // receive an unchanged value.
        if (state.process != ProcessStep.NOTIFIED_SHIPMENT) {
            TextBuilderKt.logWarn("compartmentClosedFailedReducer: unexpected currentState=", state, NotifiedShipmentReducerLog.getLogger());
        } else {
            // CompartmentFaultRetry is a singleton, so nothing from the action is carried into the
            // new state.
            state = ConsumerState.copy(state, null, null, null, NotifiedShipmentState.CompartmentFaultRetry.INSTANCE, 7);
        }
        return state;
    }
}
