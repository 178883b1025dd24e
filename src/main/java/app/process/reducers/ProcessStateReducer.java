/*
 * Overwrites the step and process state with those of the ConsumerState carried by a
 * StartWithStateForTestingAction. It does this from any current step and without logging. The
 * credentials and the third field stay as in the current state, not as in the supplied one.
 */
package app.process.reducers;

import app.state.reducer.SdkStateReducerLog;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ProcessStateReducer implements Reducer {
    public static final ProcessStateReducer INSTANCE = new ProcessStateReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        ProcessAction.StartWithStateForTestingAction action = (ProcessAction.StartWithStateForTestingAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = SdkStateReducerLog.loggerDelegate;
        // Reading fields from this object below throws NullPointerException if it is null.
        ConsumerState newState = action.getSdkState();
        // Mask 6 is binary 0110, so the second and third fields are kept. For example, a supplied
        // state with step LASTMILE and other credentials yields step LASTMILE with the current
        // credentials.
        return ConsumerState.copy$default(state, newState.processStep, null, null, newState.processState, 6);
    }
}
