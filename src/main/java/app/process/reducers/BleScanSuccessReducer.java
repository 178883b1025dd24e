package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import k0.a0.b.k;
import me.tatarka.redux.Reducer;

/**
 * Moves to connecting once a scan has found a locker.
 */
public final class BleScanSuccessReducer implements Reducer {
    public static final BleScanSuccessReducer INSTANCE = new BleScanSuccessReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        BleProcessAction.ScanSuccessAction scanSuccessAction = (BleProcessAction.ScanSuccessAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        k.e(consumerState, "state");
        k.e(scanSuccessAction, "action");

        k.f(consumerState, "currentState");
        k.f(scanSuccessAction, "action");

        // The locker device from the scan action is carried into the state so the connection can
        // target it.
        return ConsumerState.copy(consumerState, null, null, null, new ConnectingState.LockerFoundAndConnecting(scanSuccessAction.lockerDevice), 7);

    }
}
