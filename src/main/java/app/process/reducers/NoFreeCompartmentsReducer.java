/*
 * Turns a first-mile error action into the FailedFirstMile state. The action's contents are not
 * read, so every error in the first-mile step ends in the same failure state. Outside FIRSTMILE
 * the action is logged and dropped.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class NoFreeCompartmentsReducer implements Reducer<FirstMileAction.ErrorFirstMileAction, ConsumerState> {
    public static final NoFreeCompartmentsReducer INSTANCE = new NoFreeCompartmentsReducer();

    private NoFreeCompartmentsReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull FirstMileAction.ErrorFirstMileAction action, @NotNull ConsumerState state) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The check keeps a first-mile error from overwriting the state of another flow, such as
        // last mile.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logConcat("noFreeCompartmentsReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
            return state;
        }
        return ConsumerState.copyWithDefaults(state, null, null, null,
                FirstMileState.FailedFirstMile.INSTANCE, 7);
    }
}
