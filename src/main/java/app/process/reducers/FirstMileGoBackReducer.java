/*
 * Returns the first-mile flow to an earlier screen by setting the process state to whatever
 * FirstMileState the GoBackToAction carries. The step must be FIRSTMILE; otherwise a warning is
 * logged and the input state is returned.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class FirstMileGoBackReducer implements Reducer {
    public static final FirstMileGoBackReducer INSTANCE = new FirstMileGoBackReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        FirstMileAction.GoBackToAction action = (FirstMileAction.GoBackToAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        // The guard does not look at the current sub-state, so going back is allowed from any
        // FIRSTMILE screen.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("goBackToActionReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // The target state is used as given. Mask 7 keeps the step, the credentials and the
            // third field.
            state = ConsumerState.copy$default(state, null, null, null, action.getFirstMileState(), 7);
        }
        return state;
    }
}
