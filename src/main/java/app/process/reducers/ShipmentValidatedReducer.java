/*
 * Records a validated shipment identifier during first mile by building a
 * ShipmentIdentifierValidatedLabelFreeBoxFree state from the action's identifier. The change
 * happens only while the process step is FIRSTMILE. In any other step a warning is logged and the
 * input state is returned unchanged.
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

public final class ShipmentValidatedReducer implements Reducer {
    public static final ShipmentValidatedReducer INSTANCE = new ShipmentValidatedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // ShipmentIdentifierValidatedLabelFreeBoxFreeAction may be routed here.
        FirstMileAction.ShipmentIdentifierValidatedLabelFreeBoxFreeAction shipmentIdentifierValidatedLabelFreeBoxFreeAction = (FirstMileAction.ShipmentIdentifierValidatedLabelFreeBoxFreeAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(shipmentIdentifierValidatedLabelFreeBoxFreeAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(shipmentIdentifierValidatedLabelFreeBoxFreeAction, "action");
        // This is the step guard. For example, an identifier validated in LASTMILE does not
        // replace the last-mile state.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("shipmentIdentifierValidatedLabelFreeBoxFreeActionReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            // A new state object is built for each action, so each validation carries its own
            // identifier. Unlike the singleton states used elsewhere, it is not shared.
            consumerState = ConsumerState.copy(consumerState, null, null, null, new FirstMileState.ShipmentIdentifierValidatedLabelFreeBoxFree(shipmentIdentifierValidatedLabelFreeBoxFreeAction.getIdentifier()), 7);
        }
        return consumerState;
    }
}
