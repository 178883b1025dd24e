/*
 * Maps a failed Bluetooth scan to one of three not-found connecting states, chosen by the failure
 * reason, and returns a copy of the consumer state holding that choice. It checks no process step,
 * so it applies in any step.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class BleNotFoundReducer implements Reducer {
    public static final BleNotFoundReducer instance = new BleNotFoundReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        BleProcessAction.ScanFailedAction action = (BleProcessAction.ScanFailedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        // The casts above throw ClassCastException for any other action or state type; these
        // checks throw if either value is null.
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // The mapping rests on enum declaration order: ordinal 0 gives Retry, 1 gives Cancelled
        // and 2 gives Dismissed. Reordering the reason constants silently changes the outcome.
        int ordinal = action.getReason().ordinal();
        ProcessState newState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Reached only if the reason enum has a constant past ordinal 2, such as
                    // ordinal 3.
                    throw new NoWhenBranchMatchedException();
                }
                newState = ConnectingState.BTLENotFound.Dismissed.INSTANCE;
            } else {
                newState = ConnectingState.BTLENotFound.Cancelled.INSTANCE;
            }
        } else {
            newState = ConnectingState.BTLENotFound.Retry.INSTANCE;
        }
        return ConsumerState.copy(state, null, null, null, newState, 7);
    }
}
