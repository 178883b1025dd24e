/*
 * Looks up the device id for userId, then calls checkActivation with the user, that id and
 * forceReload. The class wraps the same call as a suspend block; it ignores its scope and
 * completion arguments.
 */
package app.welrario.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun WelrarioLoadDataCoroutine(
    viewModel: WelrarioListViewModelImpl,
    userId: String,
    forceReload: Boolean
) {
    val deviceId = viewModel.getDeviceIdUseCase(userId = userId)
    viewModel.checkActivation(userId, deviceId, forceReload)
}

/** [WelrarioLoadDataCoroutine] as the coroutine block that LoadPostNumberAction launches. */
internal class WelrarioLoadDataCoroutine(
    private val viewModel: WelrarioListViewModelImpl,
    private val userId: String,
    private val forceReload: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WelrarioLoadDataCoroutine(viewModel, userId, forceReload)
}
