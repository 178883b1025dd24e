/*
 * On a retry-first-mile action, puts the first mile process into the compartment-error-open state.
 * Nothing carried by the action is read, so only its type matters. The change happens only while
 * the process step is FIRSTMILE.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState;

import app.process.model.ProcessStep;
import app.state.reducer.FirstMileReducerLog;

import kotlin.Lazy;

import me.tatarka.redux.Reducer;

public final class CancelFirstMileFailedReducer implements Reducer {
    public static final CancelFirstMileFailedReducer INSTANCE = new CancelFirstMileFailedReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        FirstMileAction.RetryFirstMileAction action = (FirstMileAction.RetryFirstMileAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        Lazy lazyLogger = FirstMileReducerLog.lazyLogger;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Other process steps leave the state as it came in, after the message prefix and state
        // are handed to U.
        if (state.process != ProcessStep.FIRSTMILE) {
            g0.c.b.a.a_2.U("cancelFirstMileFailedReducer: unexpected currentState=", state,
                    FirstMileReducerLog.getLogger());
        } else {
            // CompartmentErrorOpen is a shared singleton, so repeated retries produce the same
            // process state instance.
            state = ConsumerState.copy(state, null, null, null, FirstMileState.CompartmentErrorOpen.INSTANCE, 7);
        }
        return state;
    }
}
