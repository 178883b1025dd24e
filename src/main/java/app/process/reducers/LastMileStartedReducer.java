/*
 * Sets the process state to LastMileState.Idle when a NoOpLastMileAction is reduced while the step
 * is LASTMILE. In any other step it logs to the last-mile logger and leaves the state as it is.
 * The step itself is never changed here, so it must already be LASTMILE for this reducer to have
 * an effect.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class LastMileStartedReducer implements Reducer {
    public static final LastMileStartedReducer INSTANCE = new LastMileStartedReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // The action carries no data that is read; it only selects this reducer.
        LastMileAction.NoOpLastMileAction action = (LastMileAction.NoOpLastMileAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = LastMileReducerLog.loggerDelegate;
        // Any LASTMILE sub-state is reset to Idle.
        if (state.processStep != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarning("lastMileStartedActionReducer: unexpected currentState=", state,
                    LastMileReducerLog.getLogger());
        } else {
            // Mask 7 keeps the step, the credentials and the third field.
            state = ConsumerState.copy$default(state, null, null, null, LastMileState.Idle.INSTANCE, 7);
        }
        return state;
    }
}
