/*
 * Accepts a validated shipment identifier only when the flow is at the notified-shipment step and
 * the locker utility judges the current process state as expected. It then moves to the state that
 * holds the identifier and waits for the legal check. Any other combination falls through to a log
 * line and the unchanged state.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.lps.util.LpsLockerUtils;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class ShipmentIdentifierValidatedReducer2 implements Reducer<NotifiedShipmentAction.ShipmentIdentifierValidatedAction, ConsumerState> {
    public static final ShipmentIdentifierValidatedReducer2 INSTANCE = new ShipmentIdentifierValidatedReducer2();

    private ShipmentIdentifierValidatedReducer2() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull NotifiedShipmentAction.ShipmentIdentifierValidatedAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The && short-circuits, so isExpectedState is consulted only in the notified-shipment
        // step. A first-mile state, for example, skips it and goes straight to the log.
        if (state.processStep == ProcessStep.NOTIFIED_SHIPMENT && LpsLockerUtils.isExpectedState(state.processState)) {
            return ConsumerState.copyWithDefaults(state, null, null, null,
                    new NotifiedShipmentState.ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked(action.getIdentifier()), 7);
        }
        // This line is reached when either condition fails, so the log alone does not tell which
        // of the two checks rejected the action.
        TextBuilderKt.logConcat("shipmentIdentifierValidatedReducer: unexpected currentState=", state,
                NotifiedShipmentReducerLog.getLogger());
        return state;
    }
}
