/*
 * Removes the action's alert from a set copy of state.alerts. If the alert is absent, the original
 * state object comes back, so only a real removal yields a new state.
 */
package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import me.tatarka.redux.Reducer

object AlertRemoveReducer : Reducer<WelrarioAction.RemoveAlertAction, AppState> {
    override fun reduce(action: WelrarioAction.RemoveAlertAction, state: AppState): AppState {
        val alerts = state.alerts.toMutableSet()
        return if (alerts.contains(action.alert)) {
            alerts.remove(action.alert)
            state.copy(alerts = alerts)
        } else {
            state
        }
    }
}
