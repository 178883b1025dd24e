package app.welrario.list

import de.zaldelor.dhlpaket.network.welrario.models.PodId

suspend fun runLaunchLastMile(
    viewModel: WelrarioListViewModelImpl,
    welrarioData: WelrarioData,
    welrarioCode: String,
    podId: PodId
) {
    // The device id is looked up from the welrario code; the trailing lambda opens the customer
    // card.
    viewModel.launchLastMileUseCase(
        welrarioData.flacSupported,
        welrarioCode,
        viewModel.getDeviceIdUseCase(welrarioCode),
        welrarioData.parcels,
        podId
    ) {
        viewModel.events.value = WelrarioListViewModel.NavigationEvent.ShowCustomerCard
    }
}
