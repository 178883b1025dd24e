package app.welrario.list

import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.WelrarioNotBooked

suspend fun runFetchQuavotia(viewModel: WelrarioListViewModelImpl, forceRefresh: Boolean) {
    val result = viewModel.quavotiaRepository.fetchQuavotia(forceRefresh)
    // No event is sent on success; WelrarioNotBooked leads to settings, every other failure to
    // terms.
    if (result.failure != Failure.None) {
        if (result.failure is WelrarioNotBooked) {
            viewModel.events.value = WelrarioListViewModel.NavigationEvent.ShowSettings
        } else {
            viewModel.events.value = WelrarioListViewModel.NavigationEvent.ShowTerms
        }
    }
}
