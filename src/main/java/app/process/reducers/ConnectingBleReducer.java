/*
 * On a successful BLE connection, sets the process state to ConnectingState.Started whatever the
 * current process step is. The action carries no data used here. Only its type, enforced by the
 * cast, and the null checks matter before the next state is built.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class ConnectingBleReducer implements Reducer {
    public static final ConnectingBleReducer INSTANCE = new ConnectingBleReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // ConnectionSuccessAction may be routed here.
        BleProcessAction.ConnectionSuccessAction connectionSuccessAction = (BleProcessAction.ConnectionSuccessAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(connectionSuccessAction, "action");

        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(connectionSuccessAction, "action");

        return ConsumerState.copy(consumerState, null, null, null, ConnectingState.Started.INSTANCE, 7);

    }
}
