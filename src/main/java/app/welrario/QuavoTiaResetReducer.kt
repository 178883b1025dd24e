/*
 * Although it handles a NoopAction, it marks quavoTiaState as loading. It sets the value to a
 * Quavotia made of two empty strings and false, and keeps the other QuavoTiaState fields.
 */
package app.welrario

import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import me.tatarka.redux.Reducer

object QuavoTiaResetReducer : Reducer<WelrarioAction.NoopAction, AppState> {
    override fun reduce(action: WelrarioAction.NoopAction, state: AppState): AppState {
        return state.copy(
            quavoTiaState = state.quavoTiaState.copy(
                isLoading = true,
                value = Quavotia("", false, "")
            )
        )
    }
}
