package app.customer

import androidx.lifecycle.Transformations
import app.cache.LiveValueHolder
import de.zaldelor.dhlpaket.base.repository.LocalDataSource
import de.zaldelor.dhlpaket.base.repository.Repository
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import tools.log.Logger

class CustomerRepository2(
    private val remoteDataSource: RemoteCustomerDataSource,
    val localDataSource: LocalDataSource<StoredCustomerData>,
    private val liveDataCache: LiveValueHolder<StoredCustomerData>
) : Repository<CustomerData> {

    private val data = Transformations.map(liveDataCache.data) { it.value }

    fun getCached(): StoredCustomerData = localDataSource.get(StoredCustomerData.none)

    suspend fun fetchData(forceRefresh: Boolean = false, preferCache: Boolean = false): CustomerData {
        val cachedData = localDataSource.get(StoredCustomerData.none)
        // Stored data is posted first so observers see it before the network call finishes.
        liveDataCache.mutableData.postValue(cachedData)

        // True only when the refresh is not forced and something is stored.
        val shouldRefresh: Boolean = !forceRefresh && cachedData != StoredCustomerData.none

        // && binds tighter than ||, so preferCache returns the cached value even when forced or
        // when nothing is stored.
        return if (shouldRefresh && cachedData.isFresh(threshold = 300) || preferCache) {
            return cachedData.value
        } else {
            val remoteData: StoredCustomerData = remoteDataSource.fetch()
            if (remoteData.failure is Failure.None) {
                liveDataCache.mutableData.postValue(remoteData)
                localDataSource.put(remoteData)
                remoteData.value
            } else {
                Logger.debug("from cache because of ${remoteData.failure}")
                liveDataCache.mutableData.postValue(cachedData)
                cachedData.value
            }
        }
    }

}
