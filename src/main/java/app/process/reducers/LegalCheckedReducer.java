/*
 * Moves a notified-shipment flow into LegalCheckedAndCompartmentOpening once the action reports
 * that the legal check is done and a compartment is opening. It keeps the action's identifier.
 * Only the NOTIFIED_SHIPMENT step is handled; any other step logs a warning naming the current
 * state and returns that state unchanged.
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

public final class LegalCheckedReducer implements Reducer {
    public static final LegalCheckedReducer instance = new LegalCheckedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        NotifiedShipmentAction.LegalCheckedAndCompartmentOpeningAction action = (NotifiedShipmentAction.LegalCheckedAndCompartmentOpeningAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = NotifiedShipmentReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the step is checked. The process state within NOTIFIED_SHIPMENT is not inspected,
        // so this transition is accepted from any of its states.
        if (state.process != ProcessStep.NOTIFIED_SHIPMENT) {
            TextBuilderKt.logWarn("legalCheckedAndCompartmentOpeningReducer: unexpected currentState=", state, NotifiedShipmentReducerLog.getLogger());
        } else {
            state = ConsumerState.copy(state, null, null, null, new NotifiedShipmentState.LegalCheckedAndCompartmentOpening(action.getIdentifier()), 7);
        }
        return state;
    }
}
