/*
 * Resets a notified-shipment flow to waiting for a shipment identifier to be entered, replacing
 * the current state with a newly built waiting state that takes no arguments. Nothing in the
 * action is read. Only the NOTIFIED_SHIPMENT step is accepted, and any other step is logged and
 * returned unchanged.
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

public final class RequestShipmentIdentifierReducer implements Reducer<NotifiedShipmentAction.ResetNotifiedShipmentAction, ConsumerState> {
    public static final RequestShipmentIdentifierReducer INSTANCE = new RequestShipmentIdentifierReducer();

    private RequestShipmentIdentifierReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull NotifiedShipmentAction.ResetNotifiedShipmentAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (state.processStep != ProcessStep.NOTIFIED_SHIPMENT) {
            TextBuilderKt.logConcat("requestShipmentIdentifierReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
            return state;
        }
        // mask 1 leaves the constructor argument at its default
        return ConsumerState.copyWithDefaults(state, null, null, null,
                new NotifiedShipmentState.WaitingForShipmentIdentifierEntered(), 7);
    }
}
