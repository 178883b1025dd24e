/*
 * Reacts to a successful BLE scan by setting the process state to LockerFoundAndConnecting. That
 * state carries the locker device taken from the action, so later connection steps can reach it.
 * Like the other BLE reducers, it applies in any process step without a guard.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.BleProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class BleScanSuccessReducer implements Reducer {
    public static final BleScanSuccessReducer INSTANCE = new BleScanSuccessReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only ScanSuccessAction
        // may be routed here.
        BleProcessAction.ScanSuccessAction scanSuccessAction = (BleProcessAction.ScanSuccessAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(scanSuccessAction, "action");

        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(scanSuccessAction, "action");

        // The device is read only after the null checks above, so a null action fails before
        // getLockerDevice is called.
        return ConsumerState.copy(consumerState, null, null, null, new ConnectingState.LockerFoundAndConnecting(scanSuccessAction.getLockerDevice()), 7);

    }
}
