/*
 * Handles a lost BLE connection by setting the consumer's process state to
 * ConnectingState.TimedOut. It does not check the current process step, so the change happens in
 * any step. None of the action's fields are read; only its type and the fact that it is not null
 * matter.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class BleConnectedReducer implements Reducer {
    /**
     * The reducer has no fields, so this one shared instance serves every dispatch.
     */
    public static final BleConnectedReducer INSTANCE = new BleConnectedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // ConnectionLostAction may be routed to this reducer.
        BleProcessAction.ConnectionLostAction connectionLostAction = (BleProcessAction.ConnectionLostAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(connectionLostAction, "action");

        // Both argument pairs are null-checked through Kotlin Intrinsics, so a null state or
        // action throws NullPointerException before any new state is built.
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(connectionLostAction, "action");

        return ConsumerState.copy(consumerState, null, null, null, ConnectingState.TimedOut.INSTANCE, 7);

    }
}
