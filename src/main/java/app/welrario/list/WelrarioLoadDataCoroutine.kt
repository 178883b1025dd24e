package app.welrario.list

internal suspend fun WelrarioLoadDataCoroutine(
    viewModel: WelrarioListViewModelImpl,
    userId: String,
    forceReload: Boolean
) {
    // The device id lookup must finish before activation is checked with it.
    val deviceId = viewModel.getDeviceIdUseCase(userId = userId)
    viewModel.checkActivation(userId, deviceId, forceReload)
}
