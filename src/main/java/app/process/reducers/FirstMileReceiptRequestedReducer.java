/*
 * Moves a first mile thank-you screen into a waiting-for-receipt state, choosing the target from
 * the current process state. From a plain thank-you state the email is carried over. From the
 * asking-for-receipt state, the user's choice decides between waiting for the receipt and going
 * straight to the check-restart state. Every target carries the action's finish intention.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class FirstMileReceiptRequestedReducer implements Reducer {
    public static final FirstMileReceiptRequestedReducer INSTANCE = new FirstMileReceiptRequestedReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.FirstMileWaitingForReceiptRequestedAction action =
                (FirstMileAction.FirstMileWaitingForReceiptRequestedAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Outside FIRSTMILE, the state is passed to U with the logger and returned unchanged.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("firstMileWaitingForReceiptRequestedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            ProcessState currentState = state.processState;
            // The email is taken as-is here, with no null check, unlike the asking-for-receipt
            // branch below.
            if (currentState instanceof FirstMileState.FirstMileThankYou) {
                String email = ((FirstMileState.FirstMileThankYou) currentState).getEmail();
                ShipmentFlow finishIntention = action.getFinishIntention();
                state = ConsumerState.copy(state, null, null, null,
                        new FirstMileState.FirstMileThankYouWaitingForReceiptRequested(email, finishIntention), 7);
            } else if (currentState instanceof FirstMileState.FirstMileThankYouAskingForReceipt) {
                FirstMileState.FirstMileThankYouAskingForReceipt askingForReceipt =
                        (FirstMileState.FirstMileThankYouAskingForReceipt) currentState;
                // Example: requestReceipt true with an email gives the waiting state holding that
                // email and true. requestReceipt false skips the receipt and yields
                // FirstMileThankYouCheckRestart.
                if (askingForReceipt.getRequestReceipt()) {
                    String email = askingForReceipt.getEmail();
                    // A receipt was requested, so an email is required. A null email throws here
                    // instead of building the waiting state.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(email);
                    ShipmentFlow finishIntention = action.getFinishIntention();
                    state = ConsumerState.copy(state, null, null, null,
                            new FirstMileState.FirstMileThankYouAskingForReceiptWaitingForReceiptRequested(email, true, finishIntention), 7);
                } else {
                    ShipmentFlow finishIntention = action.getFinishIntention();
                    state = ConsumerState.copy(state, null, null, null,
                            new FirstMileState.FirstMileThankYouCheckRestart(finishIntention), 7);
                }
            }
        }
        // Any other first mile process state falls through both branches and is returned
        // unchanged, without a call to U.
        return state;
    }
}
