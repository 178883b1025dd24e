package app.process.reducers;

import app.state.reducer.SdkStateReducerLog;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

/**
 * Switches processState to ConnectingState.Searching (the session is established) in any process step, with no guard on the
 * current step or state.
 */
public final class ConnectingStartedReducer implements Reducer {
    public static final ConnectingStartedReducer INSTANCE = new ConnectingStartedReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // Any action type other than ConnectingStarted throws ClassCastException.
        ProcessAction.ProcessRetryAction action = (ProcessAction.ProcessRetryAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = SdkStateReducerLog.loggerDelegate;
        // keeps the process step, the user credentials and the receipt data
        return ConsumerState.copy$default(state, null, null, null, ConnectingState.Searching.INSTANCE, 7);
    }
}
