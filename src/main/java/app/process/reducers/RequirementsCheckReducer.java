/*
 * Evaluates the answers to the process requirements and decides whether connecting can finish. A
 * result counts as unmet when its requirement is required and the answer is a declined permission
 * or a disabled toggle. The unmet requirements are collected into a set. An empty set yields the
 * finished connecting state; otherwise the missing-requirements state lists them.
 */
package app.process.reducers;

import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction;
import com.torvibex.welrario.lps.sdk.consumer.actions.RequirementsAction;
import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement;
import com.torvibex.welrario.lps.sdk.consumer.states.ConnectingState;
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState;

import app.process.model.Permission;
import app.process.model.PermissionAnswer;
import app.process.model.Requirement;
import app.process.model.RequirementResult;
import app.process.model.ToggleAnswer;

import java.util.ArrayList;
import java.util.Set;

import me.tatarka.redux.Reducer;

public final class RequirementsCheckReducer implements Reducer {
    public static final RequirementsCheckReducer INSTANCE = new RequirementsCheckReducer();

    @Override
    public final Object reduce(Object rawAction, Object rawState) {
        RequirementsAction.CheckRequirementsAction action = (RequirementsAction.CheckRequirementsAction) rawAction;
        ConsumerState state = (ConsumerState) rawState;
        Reducer<ProcessAction, ConsumerState> processReducer = ProcessReducers.reducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        ProcessState processState = state.processState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processState, "state");
        boolean waitingForRequirements = processState instanceof ConnectingState.WaitingForRequirements;
        boolean missingRequirements = processState instanceof ConnectingState.MissingRequirements;
        // This reducer is valid only while waiting for requirements or after some were reported
        // missing, which allows a re-check. Any other process state throws IllegalStateException,
        // and no new state is produced.
        if (!waitingForRequirements && !missingRequirements) {
            throw new IllegalStateException("Consumer SDK didn't requested requirement check! The current state is " + processState);
        }
        Iterable results = action.getRequirementResults();
        ArrayList unmetResults = new ArrayList<>();
        for (Object item : results) {
            RequirementResult result = (RequirementResult) item;
            ProcessRequirement requirement = result.getRequirement();
            boolean unmet;
            // Permission is tested first. A requirement that is neither a Permission nor a
            // Requirement throws NoWhenBranchMatchedException, so a new requirement kind needs its
            // own branch here.
            if (requirement instanceof Permission) {
                // Optional requirements never count as unmet, whatever the answer.
                unmet = requirement.getRequired() && result.getAnswer() == PermissionAnswer.DECLINED;
            } else {
                if (!(requirement instanceof Requirement)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                unmet = requirement.getRequired() && result.getAnswer() == ToggleAnswer.DISABLED;
            }
            if (unmet) {
                unmetResults.add(item);
            }
        }
        ArrayList requirements = new ArrayList<>(g0.i.e.u.p.n0(unmetResults, 10));
        for (RequirementResult result : (ArrayList<RequirementResult>) unmetResults) {
            requirements.add(result.getRequirement());
        }
        // toSet drops duplicates, so two results for the same requirement give one entry.
        Set missing = kotlin.collections.CollectionsKt.toSet(requirements);
        // Example: a declined required permission plus a disabled optional toggle leave one unmet
        // requirement, giving MissingRequirements with that one entry. An empty result list gives
        // Finished.
        return ConsumerState.copy(state, null, null, null,
                missing.isEmpty() ? ConnectingState.Finished.INSTANCE : new ConnectingState.MissingRequirements(missing), 7);
    }
}
