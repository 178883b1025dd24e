/*
 * When closing a compartment fails during the LASTMILE step, sets the process state to
 * LastMileState.CompartmentFaultRetry. In any other step it logs a warning and returns the state
 * unchanged. The action supplies only its type; none of its fields are read.
 */
package app.process.reducers;

import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class LastMileCompartmentClosedFailedReducer implements Reducer {
    public static final LastMileCompartmentClosedFailedReducer INSTANCE = new LastMileCompartmentClosedFailedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // LastMileCompartmentClosedFailedAction may be routed here.
        LastMileAction.LastMileCompartmentClosedFailedAction lastMileCompartmentClosedFailedAction = (LastMileAction.LastMileCompartmentClosedFailedAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(lastMileCompartmentClosedFailedAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(lastMileCompartmentClosedFailedAction, "action");
        // This is the step guard. A failure reported in FIRSTMILE or IDLE keeps the current state
        // and only produces the warning.
        if (consumerState.process != ProcessStep.LASTMILE) {
            TextBuilderKt.logWarn("compartmentClosedFailedReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        } else {
            // Every failure maps to the same instance, so repeated failures keep the process in
            // CompartmentFaultRetry.
            consumerState = ConsumerState.copy(consumerState, null, null, null, LastMileState.CompartmentFaultRetry.INSTANCE, 7);
        }
        return consumerState;
    }
}
