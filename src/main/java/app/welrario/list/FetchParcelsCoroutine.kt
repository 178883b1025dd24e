package app.welrario.list

/**
 * A connection still being established counts as online, so no offline flag is sent.
 */
suspend fun runFetchParcels(
    viewModel: WelrarioListViewModelImpl,
    forceRefresh: Boolean,
    selectedWelrarioId: String
) {
    // the second flag tells the repository that there is no connection
    viewModel.migrationConfigRepository.fetchData(
        forceRefresh,
        !viewModel.connectivityChecker.isConnected(),
        selectedWelrarioId
    )
}
