package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import app.util.text.TextBuilderKt.currentTimeMillis
import app.welrario.WelrarioReducer.computeWelrarioState
import me.tatarka.redux.Reducer

object LoginSuccessReducer : Reducer<WelrarioAction.UpdateUserMasterDataAction, AppState> {
    override fun reduce(
        action: WelrarioAction.UpdateUserMasterDataAction,
        state: AppState
    ): AppState {
        // Stamps lastUpdate on every login success, even when the user info is unchanged.
        val userInfo = action.userInfo.copy(lastUpdate = currentTimeMillis())
        val failure = action.quavotiaFailure
        val eauthError = action.eAuthError
        val customerData = action.customerData
        // Computed from the incoming user, error and failure rather than the stored ones.
        val welrarioState =
            computeWelrarioState(userInfo, eauthError, failure, state.welrarioState)
        // quavoTiaState is replaced with loading off and the new code.
        return state.copy(
            currentUser = userInfo,
            eAuthError = eauthError,
            customerData = customerData,
            quavoTiaState = AppState.QuavoTiaState(failure, false, action.quavotia),
            welrarioState = welrarioState
        )
    }
}
