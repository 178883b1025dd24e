/*
 * Adds the action's alert to a set copy of state.alerts. If the alert is already present, the
 * original state object comes back and no copy is made.
 */
package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import me.tatarka.redux.Reducer

object AlertAddReducer : Reducer<WelrarioAction.AddAlertAction, AppState> {
    override fun reduce(action: WelrarioAction.AddAlertAction, state: AppState): AppState {
        val alerts = state.alerts.toMutableSet()
        return if (!alerts.contains(action.alert)) {
            alerts.add(action.alert)
            state.copy(alerts = alerts)
        } else {
            state
        }
    }
}
