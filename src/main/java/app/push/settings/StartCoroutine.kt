/*
 * Builds the push settings screen state: it reads the stored settings and login status, asks the
 * Briefavise use case for support given login and offline status, and publishes a Loaded state.
 */
package app.push.settings

import androidx.lifecycle.MutableLiveData
import app.main.usecase.ConnectivityChecker
import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase

internal class StartCoroutine(val settingsRepository: PushSettingsRepository, val briefaviseSupportUseCase: BriefaviseSupportUseCase, val isLoggedInUseCase: IsLoggedInUseCase, val isConnectedOrConnectingUseCase: ConnectivityChecker, private val mutableState: MutableLiveData<PushSettingsViewModel.ViewState>) {

    /**
     * Load data for view state
     */
    suspend fun run() {

        val settings = settingsRepository.get()
        val isLoggedIn = isLoggedInUseCase.invoke()

        // The second argument is true when the device is offline; login is queried again here
        // instead of reusing isLoggedIn.
        val briefaviseSupport = briefaviseSupportUseCase.let { it.invoke(isLoggedInUseCase.invoke(), !isConnectedOrConnectingUseCase.isOnline()) }
        // LiveData.setValue must be called on the main thread, so run() has to resume there.
        mutableState.value = PushSettingsViewModel.ViewState.Loaded(settings, isLoggedIn, briefaviseSupport)

    }
}
