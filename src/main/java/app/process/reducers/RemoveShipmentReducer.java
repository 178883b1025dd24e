package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import k0.a0.b.k;
import me.tatarka.redux.Reducer;

/**
 * Maps a confirming-delivery action to the Paused first-mile state.
 */
public final class RemoveShipmentReducer implements Reducer {
    public static final RemoveShipmentReducer INSTANCE = new RemoveShipmentReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // ConfirmingDeliveryAction may reach this reducer.
        FirstMileAction.ConfirmingDeliveryAction confirmingDeliveryAction = (FirstMileAction.ConfirmingDeliveryAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        k.e(consumerState, "state");
        k.e(confirmingDeliveryAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        k.f(consumerState, "currentState");
        k.f(confirmingDeliveryAction, "action");
        // Outside first mile nothing changes apart from a logged warning.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("removeShipmentAndWaitForCompartmentClosedReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.Paused.INSTANCE, 7);
        }
        return consumerState;
    }
}
