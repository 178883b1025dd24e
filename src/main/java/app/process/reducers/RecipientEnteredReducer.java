/*
 * Handles a skipped-receipt action in the first-mile flow by moving from
 * FirstMileThankYouAskingForReceipt to the state that waits for an email to be entered. It carries
 * over the email already held in the old state. Two conditions must hold: the step is FIRSTMILE,
 * and the current process state is that thank-you state. A wrong step logs a warning, while a
 * wrong process state within FIRSTMILE is ignored without a log. In both cases the incoming state
 * is returned unchanged.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class RecipientEnteredReducer implements Reducer {
    public static final RecipientEnteredReducer instance = new RecipientEnteredReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.ReceiptSkippedAction action = (FirstMileAction.ReceiptSkippedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("firstMileWaitingForRecipientEnteredReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            ProcessState processState = state.processState;
            FirstMileState.FirstMileThankYouAskingForReceipt thankYouAskingState;
            // instanceof also fails for null, so a missing process state takes the null branch.
            if (processState instanceof FirstMileState.FirstMileThankYouAskingForReceipt) {
                thankYouAskingState = (FirstMileState.FirstMileThankYouAskingForReceipt) processState;
            } else {
                thankYouAskingState = null;
            }
            if (thankYouAskingState != null) {
                // The email comes from the previous state, not from the action, which contributes
                // nothing to the result.
                state = ConsumerState.copy(state, null, null, null, new FirstMileState.FirstMileThankYouAskingForReceiptWaitingForEmailEntered(thankYouAskingState.getEmail()), 7);
            }
        }
        return state;
    }
}
