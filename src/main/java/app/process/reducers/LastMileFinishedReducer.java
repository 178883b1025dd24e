/*
 * Returns a last-mile process to LastMileState.LastMileIdle when a finished action arrives during
 * the LASTMILE step. In any other step it logs a warning that names the current state and returns
 * that state unchanged. No field of the action is read.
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

public final class LastMileFinishedReducer implements Reducer {
    public static final LastMileFinishedReducer INSTANCE = new LastMileFinishedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // LastMileFinishedAction may be routed here.
        LastMileAction.LastMileFinishedAction lastMileFinishedAction = (LastMileAction.LastMileFinishedAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(lastMileFinishedAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(lastMileFinishedAction, "action");
        // This is the step guard. For example, a finished action that arrives in IDLE changes
        // nothing and only logs.
        if (consumerState.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("lastMileFinishedReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        } else {
            // Uses the same idle instance that the compartment-closed reducer sets when no
            // shipments remain.
            consumerState = ConsumerState.copy(consumerState, null, null, null, LastMileState.LastMileIdle.INSTANCE, 7);
        }
        return consumerState;
    }
}
