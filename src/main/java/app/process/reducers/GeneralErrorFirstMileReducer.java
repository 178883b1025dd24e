/*
 * Moves a first-mile process into FirstMileState.FailedTransfer when a general error arrives
 * during the FIRSTMILE step. In any other step the error is only logged as a warning and the
 * current state is returned as is. An error reported after the process has left first mile
 * therefore does not replace the newer state.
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

public final class GeneralErrorFirstMileReducer implements Reducer {
    public static final GeneralErrorFirstMileReducer INSTANCE = new GeneralErrorFirstMileReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so this reducer must only
        // receive GeneralErrorOccurredAction.
        FirstMileAction.GeneralErrorOccurredAction generalErrorOccurredAction = (FirstMileAction.GeneralErrorOccurredAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(generalErrorOccurredAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(generalErrorOccurredAction, "action");
        // Only FIRSTMILE is accepted. For example, an error that arrives in IDLE or LASTMILE
        // leaves the process state untouched.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("generalErrorOccurredReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            // The action's contents are not read, so every general error in this step maps to the
            // same FailedTransfer instance.
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.FailedTransfer.INSTANCE, 7);
        }
        return consumerState;
    }
}
