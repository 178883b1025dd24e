package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import me.tatarka.redux.Reducer

object LogoutReducer : Reducer<WelrarioAction.ClearUserAction, AppState> {
    override fun reduce(action: WelrarioAction.ClearUserAction, state: AppState): AppState {
        // Resets user, customer data and auth error to defaults and forces NOT_LOGGED_IN; alerts
        // and quavoTiaState are kept.
        return state.copy(
            currentUser = UserInfo(),
            customerData = CustomerData(),
            eAuthError = null,
            welrarioState = AppState.WelrarioState.NOT_LOGGED_IN
        )
    }
}
