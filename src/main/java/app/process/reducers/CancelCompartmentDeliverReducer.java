/*
 * Records that waiting to deliver into a changed compartment was cancelled, but only during the
 * first mile. The new first mile state carries the identifier taken from the action. In any other
 * process step the incoming state is returned as is.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class CancelCompartmentDeliverReducer implements Reducer {
    public static final CancelCompartmentDeliverReducer INSTANCE = new CancelCompartmentDeliverReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction action =
                (FirstMileAction.ChangeCompartmentWaitingForDeliverCancellationAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // In any other process step, the message prefix, the state and the first mile logger are
        // passed to U, and the same state object is returned untouched.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("changeCompartmentWaitingForDeliverCancellationReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Only the fourth field changes. The three nulls with mask 7 tell copy to keep
            // process, credentials and receipt data, and the new process state wraps the action's
            // identifier.
            state = ConsumerState.copy(state, null, null, null,
                    new FirstMileState.ChangeCompartmentWaitingForDeliverCancelled(action.getIdentifier()), 7);
        }
        return state;
    }
}
