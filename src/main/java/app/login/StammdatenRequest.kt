package app.login

import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData

/**
 * A request, used for loading customer data.
 */
class StammdatenRequest(private val useCase: LoginRefreshThunk) {

    /**
     * Executes the request.
     */
    suspend fun run(): CustomerData = useCase.customerRepository.fetchData(true)
}
