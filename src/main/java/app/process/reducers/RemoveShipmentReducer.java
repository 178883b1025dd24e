/*
 * Handles a delivery-confirming action in first mile by setting the process state to
 * FirstMileState.Paused. The change happens only while the process step is FIRSTMILE. Otherwise a
 * warning is logged and the current state is returned unchanged, and no field of the action is
 * read.
 */
package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class RemoveShipmentReducer implements Reducer {
    public static final RemoveShipmentReducer INSTANCE = new RemoveShipmentReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // ConfirmingDeliveryAction may be routed here.
        FirstMileAction.ConfirmingDeliveryAction confirmingDeliveryAction = (FirstMileAction.ConfirmingDeliveryAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(confirmingDeliveryAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(confirmingDeliveryAction, "action");
        // This is the step guard. For example, the same action in IDLE or LASTMILE leaves the
        // state as it was and only produces the warning.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("removeShipmentAndWaitForCompartmentClosedReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            // Every accepted action maps to the same Paused instance.
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.Paused.INSTANCE, 7);
        }
        return consumerState;
    }
}
