package unnamed

import app.welrario.list.WelrarioListViewModel
import app.welrario.list.WelrarioListViewModelImpl

/**
 * The list's view state for a registration state that needs the post number (see
 * [app.welrario.list.ViewStateMapper]): kind 0 registration error, kind 1 not registered (NotAvailable: the service
 * is not available for this account, else the device needs registering), kind 2 registered.
 */
class ViewStateForPostNumber(
    private val kind: Int,
    private val viewModel: WelrarioListViewModelImpl,
    private val viewData: WelrarioListViewModelImpl.ViewData
) : (String) -> WelrarioListViewModel.ViewState {
    override fun invoke(postNumber: String): WelrarioListViewModel.ViewState = when (kind) {
        0 -> WelrarioListViewModel.ViewState.Error(!viewData.appState.currentUser.isLoggedIn())
        1 -> if (viewData.registrationState is WelrarioListViewModelImpl.RegistrationState.NotAvailable) {
            WelrarioListViewModel.ViewState.Unavailable.INSTANCE
        } else {
            (viewModel.mapStateToViewState(viewData) as? WelrarioListViewModel.ViewState.Content)
                ?.let { WelrarioListViewModel.ViewState.NeedsRegistration(it.data) }
                ?: WelrarioListViewModel.ViewState.Unknown.INSTANCE
        }
        else -> viewModel.mapStateToViewState(viewData)
    }
}
