/*
 * Ends a process when the process-completed action arrives. It resets the process step to IDLE and
 * sets the process state to the Disconnected singleton, whatever step was active before.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.DisconnectState;

import app.process.model.ProcessStep;
import app.state.reducer.SdkStateReducerLog;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class DisconnectReducer implements Reducer {
    public static final DisconnectReducer instance = new DisconnectReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        ProcessAction.ProcessCompletedAction action = (ProcessAction.ProcessCompletedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = SdkStateReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Unlike the other reducers, this one also passes a step, IDLE, to ConsumerState.copy,
        // with 6 as the final argument. There is no step guard, so a completed action in any step
        // returns the process to idle.
        return ConsumerState.copy(state, ProcessStep.IDLE, null, null, DisconnectState.Disconnected.INSTANCE, 6);
    }
}
