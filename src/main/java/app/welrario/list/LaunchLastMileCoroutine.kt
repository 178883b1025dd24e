package app.welrario.list

import de.zaldelor.dhlpaket.network.welrario.models.PodId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runLaunchLastMile(
    viewModel: WelrarioListViewModelImpl,
    welrarioData: WelrarioData,
    welrarioCode: String,
    podId: PodId
) {
    // The device id is looked up from the welrario code; the trailing lambda (no device id to
    // open the locker with) asks to activate this device.
    viewModel.launchLastMileUseCase(
        welrarioData.flacSupported,
        welrarioCode,
        viewModel.getDeviceIdUseCase(welrarioCode),
        welrarioData.parcels,
        podId
    ) {
        viewModel.event.postValue(WelrarioListViewModel.Event.ShowActivateDeviceHint.INSTANCE)
    }
}

/** [runLaunchLastMile] as the coroutine block that StartLastMileLambda launches. */
class LaunchLastMileCoroutine(
    private val viewModel: WelrarioListViewModelImpl,
    private val welrarioData: WelrarioData,
    private val welrarioCode: String,
    private val podId: PodId,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runLaunchLastMile(viewModel, welrarioData, welrarioCode, podId)
}
