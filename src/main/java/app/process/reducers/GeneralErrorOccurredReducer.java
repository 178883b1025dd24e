/*
 * Turns a general error in the notified shipment process into the Failure2 process state. Only the
 * process step is checked, not the current process state, so the error applies from any point of
 * that flow.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState;

import app.process.model.ProcessStep;
import app.state.reducer.NotifiedShipmentReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class GeneralErrorOccurredReducer implements Reducer {
    public static final GeneralErrorOccurredReducer INSTANCE = new GeneralErrorOccurredReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        NotifiedShipmentAction.GeneralErrorOccurredAction action = (NotifiedShipmentAction.GeneralErrorOccurredAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = NotifiedShipmentReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // In other steps the error action is ignored: U gets the prefix and state, and the state
        // returned is the one passed in.
        if (state.process != ProcessStep.NOTIFIED_SHIPMENT) {
            g0.c.b.a.a_2.U("generalErrorOccurredReducer: unexpected currentState=", state,
                    NotifiedShipmentReducerLog.getLogger());
        } else {
            // Failure2 is a singleton. Process, credentials and receipt data survive the copy, and
            // only the process state is replaced.
            state = ConsumerState.copy(state, null, null, null, NotifiedShipmentState.Failure2.INSTANCE, 7);
        }
        return state;
    }
}
