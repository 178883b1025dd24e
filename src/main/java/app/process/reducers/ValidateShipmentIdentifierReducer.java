/*
 * Starts validation of a shipment identifier entered during the notified shipment process. The new
 * process state holds the identifier from the action. It is set only when both the process step
 * and the current process state allow entering an identifier.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.lps.util.LpsLockerUtils;
import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class ValidateShipmentIdentifierReducer implements Reducer {
    public static final ValidateShipmentIdentifierReducer INSTANCE = new ValidateShipmentIdentifierReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        NotifiedShipmentAction.ValidateShipmentIdentifierAction action =
                (NotifiedShipmentAction.ValidateShipmentIdentifierAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = NotifiedShipmentReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Both conditions must hold. Because of the &&, acceptsShipmentIdentifier runs only once
        // the step is NOTIFIED_SHIPMENT, and LpsLockerUtils decides whether the current process
        // state takes an identifier.
        if (state.process == ProcessStep.NOTIFIED_SHIPMENT
                && LpsLockerUtils.acceptsShipmentIdentifier(state.processState)) {
            state = ConsumerState.copy(state, null, null, null,
                    new NotifiedShipmentState.ShipmentIdentifierEnteredAndValidatingShipmentIdentifier(action.getIdentifier()), 7);
        } else {
            // Either failed condition lands here: U gets the prefix and state, and the state
            // returned is unchanged.
            g0.c.b.a.a_2.U("validateShipmentIdentifierReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        }
        return state;
    }
}
