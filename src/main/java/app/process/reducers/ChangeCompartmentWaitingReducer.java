/*
 * Reduces a change-compartment action into the first-mile state that waits for the compartment to
 * close, carrying over the action's identifier. A single shared instance is used. The reducer acts
 * only while the process step is FIRSTMILE. In any other step it logs and leaves the state
 * untouched.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;
import app.util.text.TextBuilderKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.redux.Reducer;

import org.jetbrains.annotations.NotNull;

public final class ChangeCompartmentWaitingReducer implements Reducer<FirstMileAction.ChangeCompartmentWaitingForCompartmentClosedAction, ConsumerState> {
    public static final ChangeCompartmentWaitingReducer INSTANCE = new ChangeCompartmentWaitingReducer();

    private ChangeCompartmentWaitingReducer() {
    }

    @Override // me.tatarka.redux.Reducer
    @NotNull
    public ConsumerState reduce(@NotNull FirstMileAction.ChangeCompartmentWaitingForCompartmentClosedAction action, @NotNull ConsumerState state) {
        // Both checks throw before any state is read if the store passes null.
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // An action that arrives in another step, such as a notified shipment, returns the very
        // same state object, so the store records no transition.
        if (state.processStep != ProcessStep.FIRSTMILE) {
            TextBuilderKt.logConcat("changeCompartmentWaitingForCompartmentClosedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
            return state;
        }
        return ConsumerState.copyWithDefaults(state, null, null, null,
                new FirstMileState.ChangeCompartmentWaitingForCompartmentClosed(action.getIdentifier()), 7);
    }
}
