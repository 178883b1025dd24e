/*
 * Handles a last-mile action that arrives after a compartment closes. When the step is LASTMILE
 * and the process state is CompartmentOpenedAndWaitingForCompartmentClosed, it drops the shipments
 * whose global parcel id matches that state's own parcel id. The next state is then chosen from
 * the shipments that remain. Any other combination of step and state logs a warning and returns
 * the input unchanged.
 */
package app.process.reducers;

import app.state.reducer.LastMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.LastMileState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;
import app.process.model.ProcessStep;
import app.process.model.Shipment;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class LastMileCompartmentClosedReducer implements Reducer {
    public static final LastMileCompartmentClosedReducer INSTANCE = new LastMileCompartmentClosedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // WaitingLastMileAction may be routed here.
        LastMileAction.WaitingLastMileAction waitingLastMileAction = (LastMileAction.WaitingLastMileAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(waitingLastMileAction, "action");
        Lazy lazy = LastMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(waitingLastMileAction, "action");
        // Both conditions must hold. A LASTMILE step with a different process state falls through
        // to the warning below, and so does a matching state in another step.
        if (consumerState.process == ProcessStep.LASTMILE) {
            ProcessState processState = consumerState.processState;
            if (processState instanceof LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed) {
                LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed compartmentOpenedAndWaitingForCompartmentClosed = (LastMileState.CompartmentOpenedAndWaitingForCompartmentClosed) processState;
                Iterable shipments = compartmentOpenedAndWaitingForCompartmentClosed.getShipments();
                // A new list is built, so the current state's shipment collection is only read,
                // never modified.
                ArrayList arrayList = new ArrayList<>();
                // keep every shipment except the one from the compartment that was just closed
                for (Object next : shipments) {
                    if (((Shipment) next).getGlobalParcelId() != compartmentOpenedAndWaitingForCompartmentClosed.getGlobalParcelId()) {
                        arrayList.add(next);
                    }
                }
                // For example, with shipments whose parcel ids are 10, 11 and 12 and a state id of
                // 11, ids 10 and 12 remain and the result is
                // CompartmentClosedAndWaitingForShipmentsUpdate. With a single shipment of id 11
                // the list is empty and the process returns to LastMileIdle. Every shipment that
                // shares the matching id is removed.
                return ConsumerState.copy(consumerState, null, null, null, arrayList.isEmpty() ? LastMileState.LastMileIdle.INSTANCE : new LastMileState.CompartmentClosedAndWaitingForShipmentsUpdate(arrayList), 7);
            }
        }
        // Reached only when the guard fails, because the success branch returns early.
        TextBuilderKt.logWarn("compartmentClosedReducer: unexpected currentState=", consumerState, LastMileReducerLog.getLogger());
        return consumerState;
    }
}
