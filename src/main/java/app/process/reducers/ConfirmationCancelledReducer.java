/*
 * Turns an empty first-mile action into the FirstMileState.Cancelled process state, but only while
 * the process step is FIRSTMILE. In any other step it logs a warning that names the unexpected
 * state and returns the input untouched. An out-of-order action is therefore absorbed and does not
 * fail the dispatch.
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

public final class ConfirmationCancelledReducer implements Reducer {
    public static final ConfirmationCancelledReducer INSTANCE = new ConfirmationCancelledReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // EmptyFirstMileAction may arrive here.
        FirstMileAction.EmptyFirstMileAction emptyFirstMileAction = (FirstMileAction.EmptyFirstMileAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(emptyFirstMileAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(emptyFirstMileAction, "action");
        // This is the guard. For example, a state whose step is LASTMILE or IDLE skips the copy
        // and falls through to return the same object it received.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("confirmationCancelledAndWaitingForCompartmentClosedReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.Cancelled.INSTANCE, 7);
        }
        // Returns either the copied state or the original reference unchanged.
        return consumerState;
    }
}
