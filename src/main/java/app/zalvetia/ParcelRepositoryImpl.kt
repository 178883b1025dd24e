/*
 * Loads migration config with parcels, preferring a locally stored copy and refreshing it from the
 * remote API when needed, and mirrors every result into a shared LiveData holder. fetch first
 * posts the local value. If a refresh is due, it calls the API on the remote dispatcher, merges
 * failures with the old value, stores successes and posts the outcome. removeLocalLocalData clears
 * storage and posts EMPTY so observers reset.
 */
package app.zalvetia

import androidx.lifecycle.LiveData
import app.cache.LiveValueHolder
import de.zaldelor.dhlpaket.base.repository.LocalDataSource
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.InternalServerError
import de.zaldelor.dhlpaket.network.ServiceUnavailable
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfigWithParcels
import app.util.text.TextBuilderKt.currentTimeMillis
import java.time.Duration
import kotlinx.coroutines.withContext

class ParcelRepositoryImpl(
        val remoteSource: WelrarioRepository,
        val localSource: LocalDataSource<MigrationConfigAndParcelData>,
        val liveDataCache: LiveValueHolder<MigrationConfigAndParcelData>
) : MigrationConfigAndParcelRepository {
    private val liveData = liveDataCache.data

    /**
     * useCache overrides everything: when true, no network call is made, even with forceRefresh,
     * and the stored value or the LOADING default is returned.
     */
    override suspend fun fetch(forceRefresh: Boolean, useCache: Boolean, id: String?): MigrationConfigAndParcelData {
        var data = localSource.get(MigrationConfigAndParcelData.LOADING)
        liveDataCache.mutableData.postValue(data)
        if ((data == MigrationConfigAndParcelData.EMPTY ||
                        data == MigrationConfigAndParcelData.LOADING ||
                        forceRefresh ||
                        data.isOlderThan(MigrationConfigAndParcelData.MAX_AGE_SECS))
                && !useCache) {
            // Load the data from the API on the remote source's dispatcher
            val remoteData = withContext(remoteSource.coroutineDispatcher) {
                // Passes 10 and the optional id to the API client. Without hasResult, the value is
                // built from a null config, no parcels and a zero Duration, together with the
                // failure.
                val result = remoteSource.apiClient.getMigrationConfigWithParcels(10, id)
                if (result.hasResult)
                    MigrationConfigAndParcelData(isLoading = false, timestamp = currentTimeMillis(), failure = Failure.None, value = result.result!!)
                else
                    MigrationConfigAndParcelData(isLoading = false, timestamp = currentTimeMillis(), failure = result.failure, value = MigrationConfigWithParcels.fromMigrationConfig(null, emptyList(), Duration.ZERO))
            }

            data = when (remoteData.failure) {
                is Failure.None -> {
                    // TODO: Only store and write to liveData if it doesn't have the same age? Or is this done automatically (without refreshing the observable data)?
                    localSource.put(remoteData)
                    remoteData
                }
                // On server errors keep the previously stored value
                is InternalServerError, is ServiceUnavailable -> {
                    // Here data is still the value read at the start, or the LOADING default if
                    // nothing was stored.
                    remoteData.copy(value = data.value)
                }
                // In these cases we don't store the data locally.
                else -> remoteData
            }

            // postValue delivers asynchronously, so if both posts land before the main thread
            // runs, observers see only this final value.
            liveDataCache.mutableData.postValue(data)
        }

        return data
    }

    override val data: LiveData<MigrationConfigAndParcelData> get() {
        return liveData
    }

    override suspend fun removeLocalLocalData() {
        localSource.remove()
        liveDataCache.mutableData.postValue(MigrationConfigAndParcelData.EMPTY)
    }
}
