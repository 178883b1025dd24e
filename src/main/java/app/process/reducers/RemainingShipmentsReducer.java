/*
 * After a last-mile compartment is closed, decides from the action's remaining shipments whether
 * the flow returns to idle or waits for a shipments update. In the LASTMILE step it logs the
 * remaining count at debug level. It then sets LastMileIdle for an empty list, or
 * CompartmentClosedAndWaitingForShipmentsUpdate holding the list otherwise. Any other step logs a
 * warning with the current state and returns it unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;

import app.process.model.ProcessStep;
import app.process.model.Shipment;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;

import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class RemainingShipmentsReducer implements Reducer {
    public static final RemainingShipmentsReducer instance = new RemainingShipmentsReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        LastMileAction.CompartmentClosedAndWaitingForShipmentsUpdateAction action = (LastMileAction.CompartmentClosedAndWaitingForShipmentsUpdateAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        if (state.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("compartmentClosedAndWaitingForShipmentsUpdateActionReducer: unexpected currentState=", state, LastMileReducerLog.getLogger());
        } else {
            // The list must be non-null, since size() and isEmpty() below are called on it
            // directly.
            List<Shipment> remainingShipments = action.getRemainingShipments();
            LastMileReducerLog.getLogger().debug(TextBuilderKt.newBuilder("compartmentClosedAndWaitingForShipmentsUpdateActionReducer: #remainingShipments=").append(remainingShipments.size()).toString());
            // For example, zero remaining shipments give LastMileIdle, and two give a waiting
            // state holding those two.
            state = ConsumerState.copy(state, null, null, null, remainingShipments.isEmpty() ? LastMileState.LastMileIdle.INSTANCE : new LastMileState.CompartmentClosedAndWaitingForShipmentsUpdate(remainingShipments), 7);
        }
        return state;
    }
}
