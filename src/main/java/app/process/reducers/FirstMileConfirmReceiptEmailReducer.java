/*
 * Handles a confirmed receipt e-mail in the first-mile flow by moving to the thank-you state that
 * asks for a receipt, built from the action's e-mail and a true flag. Calls outside the FIRSTMILE
 * step are logged and ignored.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class FirstMileConfirmReceiptEmailReducer implements Reducer<FirstMileAction.FirstMileConfirmReceiptEmailAction, ConsumerState> {
    public static final FirstMileConfirmReceiptEmailReducer INSTANCE = new FirstMileConfirmReceiptEmailReducer();

    private FirstMileConfirmReceiptEmailReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull FirstMileAction.FirstMileConfirmReceiptEmailAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The guard runs before the e-mail is read, so an action in the wrong step never touches
        // its payload.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logConcat("firstMileConfirmReceiptEmailActionReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
            return state;
        }
        // mask 7 keeps the first three properties of the current state
        return ConsumerState.copyWithDefaults(state, null, null, null,
                new FirstMileState.FirstMileThankYouAskingForReceipt(action.getEmail(), true), 7);
    }
}
