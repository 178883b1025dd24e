/*
 * Handles a first-mile cancel action by setting the process state to
 * FirstMileState.FailedCompartment, but only while the process step is FIRSTMILE. In any other
 * step it logs a warning and returns the state as it was. The action's fields are not read, so
 * every cancel in first mile gives the same failure state.
 */
package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class NoProperCompartmentReducer implements Reducer {
    public static final NoProperCompartmentReducer INSTANCE = new NoProperCompartmentReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // CancelFirstMileAction may be routed here.
        FirstMileAction.CancelFirstMileAction cancelFirstMileAction = (FirstMileAction.CancelFirstMileAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(cancelFirstMileAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(cancelFirstMileAction, "action");
        // This is the step guard. For example, a cancel that arrives during LASTMILE leaves the
        // last-mile state untouched.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("noProperCompartmentReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            consumerState = ConsumerState.copy(consumerState, null, null, null, FirstMileState.FailedCompartment.INSTANCE, 7);
        }
        return consumerState;
    }
}
