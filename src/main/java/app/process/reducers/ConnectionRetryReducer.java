/*
 * Restarts the connection phase of a running process. On a ProcessResumedAction it sets the
 * process state to WaitingForRequirements with the default permission list and a true flag. Two
 * guards run first, in order: an IDLE step is rejected with one warning, then missing user
 * credentials are rejected with another. In both rejected cases the state is returned unchanged.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.SdkStateReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.slf4j.Logger;

public final class ConnectionRetryReducer implements Reducer {
    public static final ConnectionRetryReducer INSTANCE = new ConnectionRetryReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        ProcessAction.ProcessResumedAction action = (ProcessAction.ProcessResumedAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = SdkStateReducerLog.loggerDelegate;
        if (state.processStep == ProcessStep.IDLE) {
            // The logger is read from the lazy delegate directly and cast to the slf4j Logger.
            Object value = SdkStateReducerLog.loggerDelegate.getValue();
            TextBuilderKt.logWarning("connectionRetryActionReducer: unexpected currentState=", state, (Logger) value);
        } else if (state.userCredentials == null) {
            Object value = SdkStateReducerLog.loggerDelegate.getValue();
            ((Logger) value).warn("connectionRetryActionReducer: unexpected empty userCredentials!!");
        } else {
            // Mask 7 keeps the step, the credentials and the third field. The process therefore
            // stays in whichever non-IDLE step it was already in.
            state = ConsumerState.copy$default(state, null, null, null, new ConnectingState.WaitingForRequirements(app.process.model.DefaultPermissions.INSTANCE.getPermissions(), true),
                    7);
        }
        return state;
    }
}
