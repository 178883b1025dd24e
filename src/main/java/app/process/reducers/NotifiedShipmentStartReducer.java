/*
 * Starts a notified-shipment process from IDLE. The step becomes NOTIFIED_SHIPMENT, the user
 * credentials come from the action, and the process state becomes a new
 * ConnectingState.WaitingForRequirements. Any non-IDLE step, including NOTIFIED_SHIPMENT itself,
 * is rejected with a warning. A second start therefore does not overwrite a running process.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class NotifiedShipmentStartReducer implements Reducer {
    public static final NotifiedShipmentStartReducer INSTANCE = new NotifiedShipmentStartReducer();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        NotifiedShipmentAction.StartNotifiedShipmentAction action =
                (NotifiedShipmentAction.StartNotifiedShipmentAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = NotifiedShipmentReducerLog.loggerDelegate;
        // Only IDLE is accepted, so a running process must first return to IDLE before another
        // start succeeds.
        if (state.processStep != ProcessStep.IDLE) {
            TextBuilderKt.logWarning("startNotifiedShipmentReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        } else {
            // Mask 4 is binary 0100, so only the third field is kept, while the step, the
            // credentials and the process state are replaced. This uses the no-argument
            // WaitingForRequirements, unlike the retry path, which passes explicit permissions and
            // true.
            state = ConsumerState.copy$default(state, ProcessStep.NOTIFIED_SHIPMENT, action.getUserCredentials(), null,
                    new ConnectingState.WaitingForRequirements(), 4);
        }
        return state;
    }
}
