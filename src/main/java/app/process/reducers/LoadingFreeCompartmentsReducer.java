/*
 * Records the shipment identifier the user entered and marks that free compartments are being
 * loaded, within the first mile process. The entered identifier is copied from the action into the
 * new process state. In any other process step nothing changes.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class LoadingFreeCompartmentsReducer implements Reducer {
    public static final LoadingFreeCompartmentsReducer INSTANCE = new LoadingFreeCompartmentsReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.LoadingFreeCompartmentsAction action = (FirstMileAction.LoadingFreeCompartmentsAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // The step check is the only precondition. The current first mile process state is not
        // inspected, so any of them may be replaced.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("loadingFreeCompartmentsReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // The identifier is passed without a null check, so whatever the action holds ends up
            // in the new state.
            state = ConsumerState.copy(state, null, null, null,
                    new FirstMileState.ShipmentIdentifierEnteredAndLoadingFreeCompartments(action.getEnteredShipmentIdentifier()), 7);
        }
        return state;
    }
}
