package app.welrario.list

import android.webkit.WebView
import androidx.lifecycle.viewModelScope

suspend fun runActivationCheck(
    viewModel: WelrarioListViewModelImpl,
    webView: WebView,
    welrario: AwaitingActivation,
    forceCheck: Boolean
) {
    // Activation starts only after the master data refresh reports the welrario as updated,
    // never before.
    viewModel.refreshMasterDataUseCase.refresh(
        viewModelScope = viewModel.viewModelScope,
        webView = webView,
        onError = {
            viewModel.stateData.value = (viewModel.stateData.value ?: ViewData()).copy(
                registrationState = RegistrationState.Error
            )
        },
        onWelrarioUpdated = {
            viewModel.withPostNumberOrLog(
                "explicit activation check",
                ActivateLockerLambda(
                    viewModel,
                    welrario,
                    forceCheck
                )
            )
        }
    )
}
