package app.welrario.list

suspend fun FetchRegistrationCoroutine(
    viewModel: WelrarioListViewModelImpl,
    activationCode: String,
    welrarioCode: String,
    forceCheck: Boolean
) {
    // The same call as the activation request, but keyed by the welrario code.
    viewModel.checkActivation(
        activationCode = activationCode,
        welrarioCode = welrarioCode,
        forceCheck = forceCheck,
        requestMasterData = true
    )
}
