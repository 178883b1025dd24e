/*
 * Same steps as InspectRegistrationCoroutine: inspect the registration for the welrario code, then
 * set registration to Failed.
 */
package app.welrario.list

import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import app.welrario.list.WelrarioListViewModelImpl.ViewData

suspend fun InspectRegistrationRetryCoroutine(
    viewModel: WelrarioListViewModelImpl,
    welrarioCode: String,
    forceCheck: Boolean
) {
    viewModel.inspectRegistration(welrarioCode, null, forceCheck)
    // A null stateData value is replaced by a default ViewData before copying.
    viewModel.stateData.value =
        (viewModel.stateData.value ?: ViewData()).copy(
            registrationState = RegistrationState.Failed
        )
}
