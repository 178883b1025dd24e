/*
 * Sets customerData to the action's data and keeps every other AppState field. Unlike the alert
 * reducers, it does no equality check first.
 */
package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import me.tatarka.redux.Reducer

object CustomerDataReducer : Reducer<WelrarioAction.SetCustomerDataAction, AppState> {
    override fun reduce(action: WelrarioAction.SetCustomerDataAction, state: AppState): AppState {
        return state.copy(customerData = action.data)
    }
}
