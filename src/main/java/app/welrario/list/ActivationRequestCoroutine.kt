package app.welrario.list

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
