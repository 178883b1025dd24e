/*
 * Applies a new user and auth error only when the user changed, as judged by
 * importantStuffChangedComparedTo, or the auth error differs by equality. On a change,
 * welrarioState is recomputed from the merged values plus the stored last failure.
 */
package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import app.util.text.TextBuilderKt.currentTimeMillis
import app.welrario.WelrarioReducer.computeWelrarioState
import me.tatarka.redux.Reducer

object UserAndAuthReducer : Reducer<WelrarioAction.SetCurrentUserAction, AppState> {
    override fun reduce(action: WelrarioAction.SetCurrentUserAction, state: AppState): AppState {
        val userChanged = action.userInfo.importantStuffChangedComparedTo(state.currentUser)
        // Compared with equals, so null on both sides counts as unchanged.
        val authErrorChanged = action.eAuthError != state.eAuthError
        if (userChanged || authErrorChanged) {
            // lastUpdate is stamped only when the user changed.
            val user = if (userChanged) action.userInfo.copy(lastUpdate = currentTimeMillis())
            else state.currentUser
            val authError = if (authErrorChanged) action.eAuthError else state.eAuthError
            val welrarioState = computeWelrarioState(
                user,
                authError,
                state.quavoTiaState.lastFailure,
                state.welrarioState
            )
            // Any change resets quavoTiaState to empty, though its lastFailure still fed the
            // welrarioState computed above.
            return state.copy(
                currentUser = user,
                eAuthError = authError,
                quavoTiaState = AppState.QuavoTiaState.empty,
                welrarioState = welrarioState
            )
        }
        // Reached only when neither changed: the same state object comes back, and the action's
        // user is dropped even if it differs in fields the comparison ignores.
        return state
    }
}
