/*
 * Wraps the customer-data API response in a StoredCustomerData stamped with the current time. On
 * success it carries the result with Failure.None; otherwise it carries an empty CustomerData with
 * the response failure. CustomerRepository2 checks for Failure.None before storing.
 */
package app.customer

import app.cache.RemoteDataSource
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * implementation of [RemoteDataSource] for customer data
 * @param [apiClient] the remote api client
 */
class RemoteCustomerDataSource(
    private val apiClient: StammdatenApiClient,
    coroutineDispatcher: CoroutineDispatcher
) : RemoteDataSource<StoredCustomerData>(coroutineDispatcher) {
    override suspend fun doFetch(): StoredCustomerData {
        val response = apiClient.customerData()
        return when {
            response.hasResult -> {
                // The non-null assertion relies on hasResult being true.
                StoredCustomerData(
                    false,
                    System.currentTimeMillis(),
                    Failure.None,
                    response.result!!
                )
            }
            else -> {
                // The failure case also gets a current timestamp, but CustomerRepository2 never
                // stores it.
                StoredCustomerData(
                    false,
                    System.currentTimeMillis(),
                    response.failure,
                    CustomerData()
                )
            }
        }
    }
}
