/*
 * Starts the first mile process from the idle step, building a fresh consumer state from the
 * user's credentials. The credential kind decides which receipt data is stored. The process state
 * begins at WaitingForRequirements, which is one of the states RequirementsCheckReducer accepts.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.model.LockerUserReceiptData;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import app.process.model.LockerIdentifier;
import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class StartFirstMileReducer implements Reducer {
    public static final StartFirstMileReducer INSTANCE = new StartFirstMileReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.StartFirstMileAction action = (FirstMileAction.StartFirstMileAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Starting is allowed only from IDLE. In any other step, U receives the prefix and state,
        // and the running process is left as it is.
        if (state.process != ProcessStep.IDLE) {
            g0.c.b.a.a_2.U("startFirstMileReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            ProcessStep process = ProcessStep.FIRSTMILE;
            LockerIdentifier credentials = action.getUserCredentials();
            LockerUserReceiptData receiptData;
            // Mapping: no credentials or a TAN kind give anonymous receipt data. Anonymous
            // credentials give unregistered data. A registered device carries its email into the
            // receipt data.
            if (credentials != null) {
                if (credentials instanceof LockerIdentifier.Anonymous) {
                    receiptData = LockerUserReceiptData.Unregistered.INSTANCE;
                } else if (credentials instanceof LockerIdentifier.RegisteredDevice) {
                    receiptData = new LockerUserReceiptData.RegisteredDevice(
                            ((LockerIdentifier.RegisteredDevice) credentials).getEmail());
                } else {
                    if (!(credentials instanceof LockerIdentifier.PostNumberTan)
                            && !(credentials instanceof LockerIdentifier.UserTokenTan)) {
                        // Any other credential kind throws, so a new LockerIdentifier subtype
                        // needs its own branch here.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    receiptData = LockerUserReceiptData.Anonymous.INSTANCE;
                }
            } else {
                receiptData = LockerUserReceiptData.Anonymous.INSTANCE;
            }
            // A new WaitingForRequirements instance is created for each start rather than a shared
            // singleton.
            ConnectingState.WaitingForRequirements processState = new ConnectingState.WaitingForRequirements();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(process, "process");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processState, "processState");
            // A new ConsumerState replaces all four fields instead of copying, so nothing from the
            // idle state carries over. The credentials are stored as given, including null.
            state = new ConsumerState(process, credentials, receiptData, processState);
        }
        return state;
    }
}
