package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import k0.a0.b.k;
import me.tatarka.redux.Reducer;

/**
 * Maps a first-mile timeout action to the FailedTransfer state.
 */
public final class GeneralErrorFirstMileReducer implements Reducer {
    public static final GeneralErrorFirstMileReducer INSTANCE = new GeneralErrorFirstMileReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so this reducer must only
        // receive TimeoutFirstMileAction.
        FirstMileAction.TimeoutFirstMileAction timeoutFirstMileAction = (FirstMileAction.TimeoutFirstMileAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        k.e(consumerState, "state");
        k.e(timeoutFirstMileAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        k.f(consumerState, "currentState");
        k.f(timeoutFirstMileAction, "action");
        // Outside first mile the timeout is ignored: a warning is logged and the same state is
        // returned.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("generalErrorOccurredReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.FailedTransfer.INSTANCE, 7);
        }
        return consumerState;
    }
}
