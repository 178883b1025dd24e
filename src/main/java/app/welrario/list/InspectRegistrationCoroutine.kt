/*
 * Inspects the registration for a welrario code with no second argument, then marks registration
 * as Failed.
 */
package app.welrario.list

import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import app.welrario.list.WelrarioListViewModelImpl.ViewData

suspend fun InspectRegistrationCoroutine(
    viewModel: WelrarioListViewModelImpl,
    welrarioCode: String,
    forceCheck: Boolean
) {
    viewModel.inspectRegistration(
        welrarioCode,
        null,
        forceCheck
    )

    // This runs after inspectRegistration returns, so Failed replaces any registrationState that
    // call left. A null state starts from ViewData().
    viewModel.stateData.value =
        (viewModel.stateData.value ?: ViewData()).copy(
            registrationState = RegistrationState.Failed
        )
}
