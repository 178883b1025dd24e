/*
 * Triggers an explicit activation check for a welrario awaiting activation. The master data
 * refresh runs in the view model's scope: one callback marks registration as Error, and the other
 * passes an ActivateLockerLambda to withPostNumberOrLog.
 */
package app.welrario.list

import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.welrario.list.WelrarioListViewModel.ViewState.AwaitingActivation
import app.welrario.list.WelrarioListViewModelImpl.RegistrationState
import app.welrario.list.WelrarioListViewModelImpl.ViewData

suspend fun runActivationCheck(
    viewModel: WelrarioListViewModelImpl,
    webView: WebView,
    welrario: AwaitingActivation,
    forceCheck: Boolean
) {
    // Activation starts only after the master data refresh reports the welrario as updated,
    // never before.
    viewModel.refreshMasterDataUseCase.refresh(
        viewModel.viewModelScope,
        webView,
        {
            // Copying a default ViewData when no state is set keeps the other fields and changes
            // only registrationState.
            viewModel.stateData.value = (viewModel.stateData.value ?: ViewData()).copy(
                registrationState = RegistrationState.Error
            )
        },
        {
            // The welrario and forceCheck pass unchanged into ActivateLockerLambda.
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
