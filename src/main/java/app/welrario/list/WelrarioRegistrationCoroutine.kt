package app.welrario.list

internal suspend fun WelrarioRegistrationCoroutine(
    viewModel: WelrarioListViewModelImpl,
    userId: String,
    forceCheck: Boolean
) {
    // Without a stored device id, activation is checked; otherwise the known device is verified.
    when (val deviceId = viewModel.getDeviceIdUseCase(userId = userId)) {
        null ->
            viewModel.checkActivation(userId, null, forceCheck)
        else ->
            viewModel.checkRegisteredDevice(userId, deviceId, forceCheck, false)
    }
}
