/*
 * Refreshes master data in viewModelScope with two callbacks. The first sets the registration
 * state to Error. The second launches a customer data fetch and hands ReloadLambda with forceCheck
 * to withPostNumberOrLog.
 */
package app.welrario.list

import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun RegistrationCheckCoroutine(
    viewModel: WelrarioListViewModelImpl,
    webView: WebView,
    forceCheck: Boolean
) {
    val scope = viewModel.viewModelScope
    viewModel.refreshMasterDataUseCase.refresh(
        scope,
        webView,
        {
            (viewModel.stateData.value ?: WelrarioListViewModelImpl.ViewData()).let {
                viewModel.stateData.value = it.copy(registrationState = WelrarioListViewModelImpl.RegistrationState.Error)
            }
        },
        {
            // launch returns at once, so ReloadLambda is handed over without waiting for the
            // fetch.
            viewModel.viewModelScope.launch {
                ExplicitRegistrationFetchCoroutine(viewModel, forceCheck)
            }
            viewModel.withPostNumberOrLog(
                "During explicit registration check.",
                ReloadLambda(viewModel, forceCheck)
            )
        }
    )
}
