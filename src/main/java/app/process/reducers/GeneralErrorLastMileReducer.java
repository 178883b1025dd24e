/*
 * Moves a last-mile process into LastMileState.Failure2 when a general last-mile error arrives
 * during the LASTMILE step. In any other step the error is logged as a warning with the current
 * state, and that state is returned unchanged. A late error therefore cannot overwrite the state
 * of a process that has already moved on.
 */
package app.process.reducers;

import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class GeneralErrorLastMileReducer implements Reducer {
    public static final GeneralErrorLastMileReducer INSTANCE = new GeneralErrorLastMileReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // GeneralErrorOccurredAction may reach this reducer.
        LastMileAction.GeneralErrorOccurredAction generalErrorOccurredAction = (LastMileAction.GeneralErrorOccurredAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(generalErrorOccurredAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(generalErrorOccurredAction, "action");
        // Only LASTMILE is accepted. For example, the same error that arrives in FIRSTMILE or IDLE
        // leaves the state as it was.
        if (consumerState.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("generalErrorOccurredReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        } else {
            // No field of the action is read, so every general error in this step gives the same
            // Failure2 instance.
            consumerState = ConsumerState.copy(consumerState, null, null, null, LastMileState.Failure2.INSTANCE, 7);
        }
        return consumerState;
    }
}
