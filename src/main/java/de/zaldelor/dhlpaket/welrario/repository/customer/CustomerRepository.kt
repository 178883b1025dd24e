/*
 * Suspending CustomerData fetch controlled by two flags; it may return null.
 */
package de.zaldelor.dhlpaket.welrario.repository.customer

import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData

interface CustomerRepository {
    suspend fun fetchData(forceFetch: Boolean, offlineMode: Boolean): CustomerData?
}
