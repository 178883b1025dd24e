package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import app.welrario.WelrarioReducer.computeWelrarioState
import me.tatarka.redux.Reducer

object QuavoTiaReducer : Reducer<WelrarioAction.SetQuavotiaAction, AppState> {
    override fun reduce(action: WelrarioAction.SetQuavotiaAction, state: AppState): AppState {
        val failure = action.failure
        val quavoTia = action.quavotia
        // Loading ends here; welrarioState is recomputed from the stored user and auth error
        // plus the new failure, which also becomes lastFailure.
        return state.copy(
            quavoTiaState = AppState.QuavoTiaState(failure, false, quavoTia),
            welrarioState = computeWelrarioState(
                state.currentUser,
                state.eAuthError,
                failure,
                state.welrarioState
            )
        )
    }
}
