/*
 * Moves a FIRSTMILE process to the thank-you state FirstMileThankYouAskingForReceipt. That state
 * is built from the email and the receipt-request value carried by the action. Other steps are
 * left untouched, with a warning in the first-mile log.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class FirstMileThankYouReducer implements Reducer {
    public static final FirstMileThankYouReducer INSTANCE = new FirstMileThankYouReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // A cast failure here means the action was routed to the wrong reducer.
        FirstMileAction.FirstMileUpdateThankYouAction action = (FirstMileAction.FirstMileUpdateThankYouAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // Only the step is tested, so the thank-you state can replace any FIRSTMILE sub-state.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("firstMileUpdateThankYouReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Both values from the action pass through as given. Mask 7 keeps the step, the
            // credentials and the third field.
            state = ConsumerState.copy$default(state, null, null, null,
                    new FirstMileState.FirstMileThankYouAskingForReceipt(action.getEmail(), action.getRequestReceipt()), 7);
        }
        return state;
    }
}
