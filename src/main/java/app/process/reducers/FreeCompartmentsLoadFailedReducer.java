/*
 * Switches a FIRSTMILE process to FailedLoading when a CloseFirstMileAction arrives; the action's
 * fields are not read. Outside FIRSTMILE it logs a warning under the
 * loadingFreeCompartmentsFailedReducer label and returns the given state.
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

public final class FreeCompartmentsLoadFailedReducer implements Reducer {
    public static final FreeCompartmentsLoadFailedReducer INSTANCE = new FreeCompartmentsLoadFailedReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // The action type is enforced by the cast; the action is otherwise used only for the null
        // check.
        FirstMileAction.CloseFirstMileAction action =
                (FirstMileAction.CloseFirstMileAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // Any FIRSTMILE sub-state passes this guard.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("loadingFreeCompartmentsFailedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Mask 7 keeps the first three fields and sets the process state to the FailedLoading
            // singleton.
            state = ConsumerState.copy$default(state, null, null, null,
                    FirstMileState.FailedLoading.INSTANCE, 7);
        }
        return state;
    }
}
