/*
 * Moves first mile to the compartment-selection phase. The action's identifier and compartment
 * list are copied into a new LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected state.
 * The change happens only while the process step is FIRSTMILE. In any other step a warning is
 * logged and the input state is returned unchanged.
 */
package app.process.reducers;

import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;
import app.process.model.ProcessStep;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.redux.Reducer;

public final class WaitCompartmentSelectedReducer implements Reducer {
    public static final WaitCompartmentSelectedReducer INSTANCE = new WaitCompartmentSelectedReducer();

    @Override
    public final Object reduce(Object action, Object state) {
        // The cast throws ClassCastException for any other action type, so only
        // WaitingForCompartmentSelectedAction may be routed here.
        FirstMileAction.WaitingForCompartmentSelectedAction waitingForCompartmentSelectedAction = (FirstMileAction.WaitingForCompartmentSelectedAction) action;
        ConsumerState consumerState = (ConsumerState) state;
        Reducer<ProcessAction, ConsumerState> reducer = ProcessReducers.reducer;
        Intrinsics.checkNotNullExpressionValue(consumerState, "state");
        Intrinsics.checkNotNullExpressionValue(waitingForCompartmentSelectedAction, "action");
        Lazy lazy = FirstMileReducerLog.loggerLazy;
        Intrinsics.checkNotNullParameter(consumerState, "currentState");
        Intrinsics.checkNotNullParameter(waitingForCompartmentSelectedAction, "action");
        // This is the step guard. For example, compartments that arrive after the process has
        // returned to IDLE do not bring the selection state back.
        if (consumerState.process != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logWarn("waitingForCompartmentSelectedReducer: unexpected currentState=", consumerState, FirstMileReducerLog.getLogger());
        } else {
            // The identifier and compartments are passed as the action returns them, with no
            // filtering or check for an empty list.
            consumerState = ConsumerState.copy(consumerState, null, null, null, new FirstMileState.LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected(waitingForCompartmentSelectedAction.getIdentifier(), waitingForCompartmentSelectedAction.getCompartments()), 7);
        }
        return consumerState;
    }
}
