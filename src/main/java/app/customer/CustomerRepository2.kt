/*
 * Serves customer data cache-first. fetchData posts the stored copy to the shared live holder and
 * returns it when it is recent enough or the caller prefers the cache. Otherwise it fetches
 * remotely, storing and posting the result only on success and falling back to the stored copy on
 * failure.
 */
package app.customer

import androidx.lifecycle.map
import app.cache.LiveValueHolder
import de.zaldelor.dhlpaket.base.repository.LocalDataSource
import de.zaldelor.dhlpaket.base.repository.Repository
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import app.log.Logger2

class CustomerRepository2(
    private val remoteDataSource: RemoteCustomerDataSource,
    val localDataSource: LocalDataSource<StoredCustomerData>,
    private val liveDataCache: LiveValueHolder<StoredCustomerData>
) : Repository<CustomerData> {

    private val data = liveDataCache.data.map { it.value }

    /**
     * This returns StoredCustomerData.EMPTY when nothing is stored.
     */
    fun getCached(): StoredCustomerData = localDataSource.get(StoredCustomerData.EMPTY)

    suspend fun fetchData(forceRefresh: Boolean = false, preferCache: Boolean = false): CustomerData {
        val cachedData = localDataSource.get(StoredCustomerData.EMPTY)
        // Posting first lets observers see stored data before any network call.
        liveDataCache.mutableData.postValue(cachedData)

        // Despite its name, this is true when the cache may be reused: no forced refresh and a
        // non-empty stored value.
        val shouldRefresh: Boolean = !forceRefresh && cachedData != StoredCustomerData.EMPTY

        // && binds tighter than ||, so preferCache alone returns the cache. For example,
        // forceRefresh = true with preferCache = true still returns the stored value, even EMPTY.
        return if (shouldRefresh && !cachedData.isOlderThan(300) || preferCache) {
            return cachedData.value
        } else {
            val remoteData: StoredCustomerData = remoteDataSource.fetch()
            if (remoteData.failure is Failure.None) {
                liveDataCache.mutableData.postValue(remoteData)
                localDataSource.put(remoteData)
                remoteData.value
            } else {
                Logger2.debug("from cache because of ${remoteData.failure}")
                liveDataCache.mutableData.postValue(cachedData)
                cachedData.value
            }
        }
    }

}
