/*
 * On the awaiting-shipment action, resets the first mile process state to the Started singleton.
 * The action's contents are not read. The state changes only when the process step is FIRSTMILE.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class UpdateCompartmentListReducer implements Reducer {
    public static final UpdateCompartmentListReducer INSTANCE = new UpdateCompartmentListReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.AwaitingShipmentAction action = (FirstMileAction.AwaitingShipmentAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // A different step means the state is passed to U along with the first mile logger, and
        // the caller gets back the very object it passed.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("updateCompartmentListReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Any earlier first mile process state, including one holding an entered identifier,
            // is replaced by Started.
            state = ConsumerState.copy(state, null, null, null, FirstMileState.Started.INSTANCE, 7);
        }
        return state;
    }
}
