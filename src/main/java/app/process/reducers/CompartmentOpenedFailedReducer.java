/*
 * Puts a FIRSTMILE process into CompartmentErrorOpen in response to a PauseFirstMileAction, whose
 * contents are never read. Any other step leaves the state as passed in and writes a warning to
 * the first-mile logger.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class CompartmentOpenedFailedReducer implements Reducer {
    public static final CompartmentOpenedFailedReducer INSTANCE = new CompartmentOpenedFailedReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // A null action survives this cast but is rejected by checkNotNullParameter with a
        // NullPointerException.
        FirstMileAction.PauseFirstMileAction action = (FirstMileAction.PauseFirstMileAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // Only the step is compared, so the error state is set from any FIRSTMILE sub-state.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("compartmentOpenedFailedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Mask 7 keeps the first three fields, and the process state becomes the
            // CompartmentErrorOpen singleton.
            state = ConsumerState.copy$default(state, null, null, null,
                    FirstMileState.CompartmentErrorOpen.INSTANCE, 7);
        }
        return state;
    }
}
