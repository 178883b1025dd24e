/*
 * Handles a failed registration inspection: it logs the error resource id or "no error id", then
 * sets the registration state to Error, starting from a default ViewData when none exists.
 */
package app.welrario.list

import app.tracking.ErrorMessageEvent
import app.log.Logger2

internal class RegistrationInspectionFailureHandler(
    private val viewModel: WelrarioListViewModelImpl
) : (Int?) -> Unit {
    override fun invoke(
        errorResId: Int?
    ) {
        Logger2.info("Registration inspection failed: ${errorResId?.toString() ?: "no error id"}")
        errorResId?.let {
            ErrorMessageEvent(it)
        }
        (viewModel.stateData.value ?: WelrarioListViewModelImpl.ViewData()).let {
            viewModel.stateData.value = it.copy(registrationState = WelrarioListViewModelImpl.RegistrationState.Error)
        }
    }

}
