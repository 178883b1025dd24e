/*
 * Turns a failed Bluetooth connection into the BTLEConnectionFailed connecting state. It carries
 * the locker device named in the action, so the new state records which device failed. It performs
 * no process-step check, so it applies whatever step is active.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ConnectingReducer implements Reducer {
    public static final ConnectingReducer instance = new ConnectingReducer();

    @Override
    public final Object reduce(Object actionArg, Object stateArg) {
        BleProcessAction.ConnectionFailedAction action = (BleProcessAction.ConnectionFailedAction) actionArg;
        ConsumerState state = (ConsumerState) stateArg;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        Intrinsics.checkNotNullExpressionValue(action, "action");
        Intrinsics.checkNotNullParameter(state, "currentState");
        Intrinsics.checkNotNullParameter(action, "action");
        // Any other action type routed here fails earlier, at the cast, with ClassCastException.
        return ConsumerState.copy(state, null, null, null, new ConnectingState.BTLEConnectionFailed(action.getLockerDevice()), 7);
    }
}
