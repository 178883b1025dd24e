/*
 * Moves a FIRSTMILE process into the CompartmentErrorClose state when a ResumeFirstMileAction is
 * reduced; nothing in the action is read. Outside FIRSTMILE it only logs a warning and hands back
 * the same state object.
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

public final class CompartmentClosedFailedReducer2 implements Reducer {
    public static final CompartmentClosedFailedReducer2 INSTANCE = new CompartmentClosedFailedReducer2();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // A wrong action type fails here with ClassCastException before any state is inspected.
        FirstMileAction.ResumeFirstMileAction action = (FirstMileAction.ResumeFirstMileAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // The guard tests only the step, so every FIRSTMILE sub-state is replaced by the error
        // state.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("compartmentClosedFailedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Mask 7 keeps the step, the credentials and the third field, and swaps only the
            // process state for the error singleton.
            state = ConsumerState.copy$default(state, null, null, null,
                    FirstMileState.CompartmentErrorClose.INSTANCE, 7);
        }
        // In the rejected case the caller gets back the exact object it passed in.
        return state;
    }
}
