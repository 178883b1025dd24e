/*
 * Completes a confirmed first-mile drop-off while the process step is FIRSTMILE. The action's
 * askForReceiptEmail flag picks the next process state: either FirstMileState.Completed, or a
 * FirstMileThankYou state carrying the action's email. In any other step it logs a warning and
 * returns the state unchanged.
 */
package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class FirstMileThankYouActionReducer implements Reducer {
    public static final FirstMileThankYouActionReducer INSTANCE = new FirstMileThankYouActionReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // Holds whichever first-mile state the branch below picks, until it is copied into the
        // result.
        ProcessState firstMileThankYou;
        // The cast throws ClassCastException for any other action type, so only
        // FirstMileConfirmedAndPreparingForThankYouAction may be routed here.
        FirstMileAction.FirstMileConfirmedAndPreparingForThankYouAction firstMileConfirmedAndPreparingForThankYouAction = (FirstMileAction.FirstMileConfirmedAndPreparingForThankYouAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(firstMileConfirmedAndPreparingForThankYouAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(firstMileConfirmedAndPreparingForThankYouAction, "action");
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("firstMileThankYouActionReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            // When the flag is true, the result is Completed and the email is never read. When it
            // is false, the email becomes part of the next state.
            if (firstMileConfirmedAndPreparingForThankYouAction.getAskForReceiptEmail()) {
                firstMileThankYou = FirstMileState.Completed.INSTANCE;
            } else {
                String str = firstMileConfirmedAndPreparingForThankYouAction.getEmail();
                // Throws NullPointerException when askForReceiptEmail is false and the email is
                // null, so the action's producer must send an email in that case. For example, a
                // non-null email E gives FirstMileThankYou(E).
                Intrinsics.checkNotNull(str);
                firstMileThankYou = new FirstMileState.FirstMileThankYou(str);
            }
            consumerState = ConsumerState.copy(consumerState, null, null, null, firstMileThankYou, 7);
        }
        return consumerState;
    }
}
