package app.welrario.list

import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.WelrarioNotBooked

suspend fun runFetchQuavotia(viewModel: WelrarioListViewModelImpl, forceRefresh: Boolean) {
    val result = viewModel.quavotiaRepository.fetch(forceRefresh, !viewModel.connectivityChecker.isConnected()) ?: return
    // No event is sent on success; WelrarioNotBooked leads to settings, every other failure to
    // terms.
    if (result.failure != Failure.None) {
        if (result.failure is WelrarioNotBooked) {
            viewModel.navigationEvent.postValue(WelrarioListViewModel.NavigationEvent.ShowSettings.INSTANCE)
        } else {
            viewModel.navigationEvent.postValue(WelrarioListViewModel.NavigationEvent.ShowTerms.INSTANCE)
        }
    }
}
