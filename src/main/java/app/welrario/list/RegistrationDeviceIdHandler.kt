/*
 * Callback for a device found to be registered: it logs this, then launches
 * FetchRegistrationCoroutine in viewModelScope with the received deviceId plus the stored
 * activationCode and forceCheck.
 */
package app.welrario.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log.Logger2

internal class RegistrationDeviceIdHandler(
    private val viewModel: WelrarioListViewModelImpl,
    private val activationCode: String,
    private val forceCheck: Boolean
) : (String) -> Unit {
    override fun invoke(
        deviceId: String
    ) {
        Logger2.info("Registration inspection resulted: device is registered")
        // invoke returns before the fetch runs, and the fetch is cancelled with the view model's
        // scope.
        viewModel.viewModelScope.launch {
            FetchRegistrationCoroutine(viewModel, activationCode, deviceId, forceCheck)
        }
    }

}
