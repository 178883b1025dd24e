/*
 * Picks the registration path from the user's device id. With no id, it checks activation with a
 * null device; otherwise it checks the registered device, passing false as the last flag. The
 * class runs this as a suspend block whose scope and completion are ignored.
 */
package app.welrario.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun WelrarioRegistrationCoroutine(
    viewModel: WelrarioListViewModelImpl,
    userId: String,
    forceCheck: Boolean
) {
    when (val deviceId = viewModel.getDeviceIdUseCase(userId = userId)) {
        null ->
            viewModel.checkActivation(userId, null, forceCheck)
        else ->
            viewModel.checkRegisteredDevice(userId, deviceId, forceCheck, false)
    }
}

/** [WelrarioRegistrationCoroutine] as the coroutine block that ActionLauncher's variant 0 launches. */
internal class WelrarioRegistrationCoroutine(
    private val viewModel: WelrarioListViewModelImpl,
    private val userId: String,
    private val forceCheck: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WelrarioRegistrationCoroutine(viewModel, userId, forceCheck)
}
