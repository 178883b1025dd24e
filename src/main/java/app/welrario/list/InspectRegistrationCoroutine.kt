package app.welrario.list

suspend fun runInspectRegistration(
    viewModel: WelrarioListViewModelImpl,
    welrarioCode: String,
    forceCheck: Boolean
) {
    viewModel.inspectRegistration(
        welrarioCode,
        null,
        forceCheck
    )

    // Set after inspectRegistration returns, so Failed always replaces whatever state that call
    // left.
    viewModel.stateData.value =
        (viewModel.stateData.value ?: ViewData()).copy(
            registrationState = RegistrationState.Failed
        )
}
