package app.welrario.list

import app.welrario.list.WelrarioListViewModel.ViewState.AwaitingActivation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runActivationRequest(
    viewModel: WelrarioListViewModelImpl,
    activationCode: String,
    welrario: AwaitingActivation,
    forceCheck: Boolean
) {
    // Positional order is activation code, welrario code, force flag, then master data request.
    viewModel.checkActivation(
        activationCode,
        welrario.deviceId,
        forceCheck,
        true
    )
}

/** [runActivationRequest] as the coroutine block that ActivateLockerLambda launches. */
class ActivationRequestCoroutine(
    private val viewModel: WelrarioListViewModelImpl,
    private val activationCode: String,
    private val welrario: AwaitingActivation,
    private val forceCheck: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runActivationRequest(viewModel, activationCode, welrario, forceCheck)
}
