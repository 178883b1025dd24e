/*
 * Inspects the registration for a welrario code, then marks registration as NotAvailable instead
 * of Failed.
 */
package app.welrario.list

import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import app.welrario.list.WelrarioListViewModelImpl.ViewData

suspend fun InspectRegistrationErrorCoroutine(
    viewModel: WelrarioListViewModelImpl,
    welrarioCode: String,
    forceCheck: Boolean
) {
    viewModel.inspectRegistration(
        welrarioCode,
        null,
        forceCheck
    )

    // Written after the inspection returns, so NotAvailable replaces any registrationState it
    // left. A null state starts from ViewData().
    viewModel.stateData.value =
        (viewModel.stateData.value ?: ViewData()).copy(
            registrationState = RegistrationState.NotAvailable
        )
}
