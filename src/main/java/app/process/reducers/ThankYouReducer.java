/*
 * Records a confirmed first-mile delivery by setting the process state to
 * FirstMileDeliveryConfirmed with the identifier from the action. It applies only in the FIRSTMILE
 * step; in any other step it logs a warning containing the current state and returns that state
 * unchanged.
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

public final class ThankYouReducer implements Reducer {
    public static final ThankYouReducer instance = new ThankYouReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        FirstMileAction.FirstMileDeliveryConfirmedAction action = (FirstMileAction.FirstMileDeliveryConfirmedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy loggerLazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // The current process state within FIRSTMILE is not checked, so confirmation is accepted
        // from any first-mile state.
        if (state.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("firstMileThankYouActionReducer: unexpected currentState=", state, FirstMileReducerLog.getLogger());
        } else {
            // Only the identifier is taken from the action, and the prior process state is
            // dropped.
            state = ConsumerState.copy(state, null, null, null, new FirstMileState.FirstMileDeliveryConfirmed(action.getIdentifier()), 7);
        }
        return state;
    }
}
