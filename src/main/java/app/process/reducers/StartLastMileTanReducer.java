/*
 * Starts a last-mile process from TAN credentials, but only from the IDLE step. The copy sets the
 * step to LASTMILE, stores the action's user credentials and begins in a new
 * ConnectingState.WaitingForRequirements, in the same way as the device-id start. In any non-IDLE
 * step it logs a warning and returns the state unchanged, so duplicate starts have no effect.
 */
package app.process.reducers;

import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class StartLastMileTanReducer implements Reducer {
    public static final StartLastMileTanReducer INSTANCE = new StartLastMileTanReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // StartLastMileWithTanAction may be routed here.
        LastMileAction.StartLastMileWithTanAction startLastMileWithTanAction = (LastMileAction.StartLastMileWithTanAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;

        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(startLastMileWithTanAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(startLastMileWithTanAction, "action");

        // This is the guard. For example, a start that arrives while a last-mile process is
        // already running only produces the warning.
        if (consumerState.process != ProcessStep.IDLE) {
            TextBuilderKt.logWarn("startLastMileWithTanReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        } else {
            // Both the step and the credentials are passed here, with 4 as the last argument,
            // whereas the other reducers pass null for both and 7.
            consumerState = ConsumerState.copy(consumerState, ProcessStep.LASTMILE, startLastMileWithTanAction.getUserCredentials(), null, new ConnectingState.WaitingForRequirements(), 4);
        }

        return consumerState;
    }
}
