/*
 * Applies a fresh last-mile shipments list. In the LASTMILE step an empty list sets LastMileIdle;
 * otherwise the state becomes WaitingForShipmentSelected, holding the shipments and the loading
 * flag. Any other step logs a warning with the current state and returns it unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;

import app.process.model.ProcessStep;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class UpdateShipmentsListReducer implements Reducer {
    public static final UpdateShipmentsListReducer instance = new UpdateShipmentsListReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        LastMileAction.UpdateShipmentsListAction action = (LastMileAction.UpdateShipmentsListAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        if (state.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("updateShipmentsListReducer: unexpected currentState=", state, LastMileReducerLog.getLogger());
        } else {
            // An empty list yields LastMileIdle even when isLoading is true, so the loading flag
            // is kept only when there is at least one shipment. For example, three shipments with
            // loading true give a waiting state holding both.
            state = ConsumerState.copy(state, null, null, null, action.getShipments().isEmpty() ? LastMileState.LastMileIdle.INSTANCE : new LastMileState.WaitingForShipmentSelected(action.getShipments(), action.isLoading()), 7);
        }
        return state;
    }
}
