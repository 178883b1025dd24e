/*
 * Resets the first-mile process state to FirstMileState.Idle when a no-op first-mile action
 * arrives, provided the current step is FIRSTMILE. In any other step it logs a warning containing
 * the current state and returns that state unchanged. It never changes the step itself.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class FirstMileStartedReducer implements Reducer {
    public static final FirstMileStartedReducer instance = new FirstMileStartedReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.NoOpFirstMileAction action = (FirstMileAction.NoOpFirstMileAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // The action carries no data used here; only the current step decides the outcome.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("firstMileStartedReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            // Idle is a singleton, so repeated no-op actions yield the same process state.
            state = ConsumerState.copy(state, null, null, null, FirstMileState.Idle.INSTANCE, 7);
        }
        return state;
    }
}
