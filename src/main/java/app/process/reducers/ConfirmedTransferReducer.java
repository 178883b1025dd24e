/*
 * Moves a first mile flow into the thank-you check-restart state and carries the action's finish
 * intention into that state. Like the other step-guarded reducers, it acts only in the FIRSTMILE
 * step and otherwise returns the state unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class ConfirmedTransferReducer implements Reducer {
    public static final ConfirmedTransferReducer INSTANCE = new ConfirmedTransferReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.FirstMileThankYouCheckRestartAction action =
                (FirstMileAction.FirstMileThankYouCheckRestartAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // In the wrong step, U receives the prefix, the state and the first mile logger, and no
        // new state is built.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("confirmedAndTransferringConfirmationReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // The finish intention is passed through unchanged. FirstMileReceiptRequestedReducer
            // also reaches the same check-restart state when no receipt was requested.
            state = ConsumerState.copy(state, null, null, null,
                    new FirstMileState.FirstMileThankYouCheckRestart(action.getFinishIntention()), 7);
        }
        return state;
    }
}
