/*
 * Records the end of a disconnect: a DisconnectingFinishedAction becomes a
 * DisconnectState.DisconnectingFinished process state that holds the action's aborted flag. There
 * is no process-step guard, so the change applies in every step.
 */
package app.process.reducers;

import app.state.reducer.SdkStateReducerLog;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class DisconnectErrorReducer implements Reducer {
    public static final DisconnectErrorReducer INSTANCE = new DisconnectErrorReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // DisconnectingFinishedAction may be routed here.
        ProcessAction.DisconnectingFinishedAction disconnectingFinishedAction = (ProcessAction.DisconnectingFinishedAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(disconnectingFinishedAction, "action");
        Lazy lazy = SdkStateReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(disconnectingFinishedAction, "action");
        // The aborted flag is passed through as is. For example, an action with aborted true
        // yields DisconnectingFinished(true), and one with false yields
        // DisconnectingFinished(false).
        return ConsumerState.copy(consumerState, null, null, null, new DisconnectState.DisconnectingFinished(disconnectingFinishedAction.getAborted()), 7);

    }
}
