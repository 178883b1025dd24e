/*
 * Asks the customer repository to fetch data, passing true and forceFetch.
 */
package app.welrario.list

internal suspend fun ExplicitRegistrationFetchCoroutine(
    viewModel: WelrarioListViewModelImpl,
    forceFetch: Boolean
) {
    viewModel.fetchCustomerUseCase.customerRepository.fetchData(true, forceFetch)
}
