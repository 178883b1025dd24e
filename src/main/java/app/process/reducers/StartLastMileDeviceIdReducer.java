/*
 * Starts a last-mile process identified by device id, but only from the IDLE step. The copy sets
 * the step to LASTMILE, stores the action's user credentials and enters a fresh
 * ConnectingState.WaitingForRequirements. If a process is already under way, a warning is logged
 * and the state is kept, so a second start request is ignored.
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

public final class StartLastMileDeviceIdReducer implements Reducer {
    public static final StartLastMileDeviceIdReducer INSTANCE = new StartLastMileDeviceIdReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // StartLastMileWithDeviceIdAction may be routed here.
        LastMileAction.StartLastMileWithDeviceIdAction startLastMileWithDeviceIdAction = (LastMileAction.StartLastMileWithDeviceIdAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(startLastMileWithDeviceIdAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(startLastMileWithDeviceIdAction, "action");
        // This is the guard. For example, a start during FIRSTMILE or LASTMILE leaves the running
        // process as it is.
        if (consumerState.process != ProcessStep.IDLE) {
            TextBuilderKt.logWarn("startLastMileWithDeviceIdReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        } else {
            // Unlike the reducers that pass null for the step and credentials, this call supplies
            // both, and its last argument is 4 rather than 7. A new WaitingForRequirements object
            // is created for each start.
            consumerState = ConsumerState.copy(consumerState, ProcessStep.LASTMILE, startLastMileWithDeviceIdAction.getUserCredentials(), null, new ConnectingState.WaitingForRequirements(), 4);
        }
        return consumerState;
    }
}
