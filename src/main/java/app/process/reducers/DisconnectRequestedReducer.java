/*
 * Maps a ProcessErrorAction onto the start of a disconnect by setting the process state to
 * DisconnectState.DisconnectingStarted with a fixed argument. No field of the error action is read
 * and no process-step guard is applied, so any process error in any step begins a disconnect.
 */
package app.process.reducers;

import app.state.reducer.SdkStateReducerLog;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class DisconnectRequestedReducer implements Reducer {
    public static final DisconnectRequestedReducer INSTANCE = new DisconnectRequestedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only ProcessErrorAction
        // may be routed here.
        ProcessAction.ProcessErrorAction processErrorAction = (ProcessAction.ProcessErrorAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(processErrorAction, "action");
        Lazy lazy = SdkStateReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(processErrorAction, "action");
        // The constructor argument is always the literal true; no value from the error action
        // reaches it.
        return ConsumerState.copy(consumerState, null, null, null, new DisconnectState.DisconnectingStarted(true), 7);

    }
}
