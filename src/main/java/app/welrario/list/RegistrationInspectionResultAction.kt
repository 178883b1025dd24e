/*
 * Maps an inspection outcome code to a log line and a coroutine launched in viewModelScope with
 * userId and forceCheck. Kind 0 (not registered) starts InspectRegistrationCoroutine. Kind 1
 * (unregistered because the PS service is not booked or requested) starts
 * InspectRegistrationErrorCoroutine. Kind 2 (unregistered, registration possible) starts
 * InspectRegistrationRetryCoroutine.
 */
package app.welrario.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log.Logger2

internal class RegistrationInspectionResultAction(
    private val kind: Int,
    private val viewModel: WelrarioListViewModelImpl,
    private val userId: String,
    private val forceCheck: Boolean
) : () -> Unit {
    override fun invoke() {
        // Any other kind matches no branch and does nothing, not even a log line.
        when (kind) {
            0 -> {
                Logger2.info("Registration inspection resulted: device is not registered")
                viewModel.viewModelScope.launch {
                    InspectRegistrationCoroutine(viewModel, userId, forceCheck)
                }
            }
            1 -> {
                Logger2.info(
                    "Registration inspection resulted: device unregistered because user not having " +
                            "booked or requested PS service"
                )
                viewModel.viewModelScope.launch {
                    InspectRegistrationErrorCoroutine(viewModel, userId, forceCheck)
                }
            }
            2 -> {
                Logger2.info(
                    "Registration inspection resulted: device unregistered and registration is " +
                            "possible as per availability of the PS service flag."
                )
                viewModel.viewModelScope.launch {
                    InspectRegistrationRetryCoroutine(viewModel, userId, forceCheck)
                }
            }
        }
    }
}
