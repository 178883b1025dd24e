/*
 * On the reset-first-mile action, returns the first mile flow to waiting for a shipment identifier
 * while carrying over any shipment number already known. The number comes from the current process
 * state when that state exposes one; otherwise the new state starts without it. Only the FIRSTMILE
 * step is changed.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;
import com.torvibex.welrario.lps.sdk.consumer.states.ShipmentNumberAware;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class UpdateParcelLabeledReducer implements Reducer {
    public static final UpdateParcelLabeledReducer INSTANCE = new UpdateParcelLabeledReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.ResetFirstMileAction action = (FirstMileAction.ResetFirstMileAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Other steps go to U with the prefix and state, and the state is returned untouched.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("updateParcelLabeledActionReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            ProcessState processState = state.processState;
            ShipmentNumberAware aware;
            // Only process states implementing ShipmentNumberAware can contribute a number. Any
            // other state leaves aware null.
            if (processState instanceof ShipmentNumberAware) {
                aware = (ShipmentNumberAware) processState;
            } else {
                aware = null;
            }
            // Example: a ShipmentNumberAware state holding a number passes it on. A state without
            // the interface yields null, and the new waiting state is built with null.
            String shipmentNumber = aware != null ? aware.getShipmentNumber() : null;
            // Mask 7 keeps process, credentials and receipt data; only the process state changes
            state = ConsumerState.copy(state, null, null, null,
                    new FirstMileState.WaitingForShipmentIdentifierEntered(shipmentNumber), 7);
        }
        return state;
    }
}
