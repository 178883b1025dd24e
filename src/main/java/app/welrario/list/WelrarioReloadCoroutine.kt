/*
 * Re-runs the activation check with neither a user id nor a device id.
 */
package app.welrario.list

internal suspend fun WelrarioReloadCoroutine(
    viewModel: WelrarioListViewModelImpl,
    forceReload: Boolean
) {
    viewModel.checkActivation(null, null, forceReload)
}
