/*
 * Records that a first-mile handover was confirmed and is being transferred. It stores a
 * FirstMileConfirmedAndTransferringConfirmation carrying the action's identifier and open
 * compartment. The guard is on the step alone, so any FIRSTMILE sub-state is replaced. Other steps
 * get a warning and an unchanged state.
 */
package app.process.reducers;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

public final class ConfirmedTransferReducer2 implements Reducer {
    public static final ConfirmedTransferReducer2 INSTANCE = new ConfirmedTransferReducer2();

    @Override
    public final Object reduce(Object processAction, Object consumerState) {
        // Only ConfirmedAndTransferringConfirmationAction is accepted; other types throw
        // ClassCastException.
        FirstMileAction.ConfirmedAndTransferringConfirmationAction action =
                (FirstMileAction.ConfirmedAndTransferringConfirmationAction) processAction;
        ConsumerState state = (ConsumerState) consumerState;
        Reducer<ProcessAction, ConsumerState> rootReducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy loggerDelegate = FirstMileReducerLog.loggerDelegate;
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarning("confirmedAndTransferringConfirmationReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // Identifier and compartment come straight from the action and are not compared with
            // anything already in the state. Mask 7 keeps the other three fields.
            state = ConsumerState.copy$default(state, null, null, null,
                    new FirstMileState.FirstMileConfirmedAndTransferringConfirmation(action.getIdentifier(), action.getOpenCompartment()), 7);
        }
        return state;
    }
}
