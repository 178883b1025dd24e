/*
 * Serves QuavotiaData from a local store and refreshes it from the remote source when asked or
 * when the stored copy is older than the current timeout. Each result is mirrored into a LiveData
 * holder that is exposed as data. A loading state is posted before any remote call, so observers
 * see loading first and then the final value. Failures reported in a remote response are not
 * thrown. They are folded into a copy of the idle or cached value that carries the failure and an
 * empty code, and that copy is stored locally. renewQuavotia sends a renew request first and
 * fetches fresh data only if that request yields a result.
 */
package app.data.quavotia

import androidx.lifecycle.LiveData
import app.cache.LiveValueHolder
import app.welrario.WelrarioStore
import app.util.text.TextBuilderKt.currentTimeMillis
import de.zaldelor.dhlpaket.base.repository.LocalDataSource
import de.zaldelor.dhlpaket.base.repository.quavotia.QuavotiaRepository
import de.zaldelor.dhlpaket.network.Failure
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Every path in fetchData and renewQuavotia publishes the value it returns to liveDataCache.
 */
class QuavotiaRepositoryImpl(
    private val remote: RemoteQuavotiaDataSource,
    private val local: LocalDataSource<QuavotiaData>,
    private val liveDataCache: LiveValueHolder<QuavotiaData>
) : QuavotiaRepository {

    /**
     * Observers share the holder's LiveData, and every update below goes through postValue, which
     * delivers on the main thread later, so posts made in quick succession may be merged into one.
     */
    override val data: LiveData<QuavotiaData> = liveDataCache.data

    override suspend fun fetchData(forceFetch: Boolean, noFetch: Boolean): QuavotiaData {
        // When this customer check passes, the idle state overwrites both the local store and the
        // LiveData, and no remote call is made, whatever forceFetch and noFetch say.
        if (WelrarioStore.instance.state.customerData.isFlacSupported()) {
            local.put(QuavotiaData.idleState)
            liveDataCache.mutableData.postValue(QuavotiaData.idleState)
            return QuavotiaData.idleState
        }
        val cacheData = local.get(QuavotiaData.idleState)

        // noFetch overrides everything, so forceFetch=true with noFetch=true still returns the
        // cached value without a remote call; otherwise a fetch happens when it is forced or when
        // the cache is stale.
        return if ((forceFetch || cacheData.isOlderThan(QuavotiaData.currentTimeoutSeconds)) && !noFetch) {
            liveDataCache.mutableData.postValue(QuavotiaData.loadingState)
            var fetchData = remote.fetch()

            fetchData = if (fetchData.failure !is Failure.None) {
                // Code 901 drops the cache and builds on the idle state with trailing value 13,
                // while any other failure keeps the cached data and uses 9.
                when (fetchData.failure.code) {
                    901 -> QuavotiaData.copy(QuavotiaData.idleState, false, Date().time, fetchData.failure, QuavotiaData.emptyCode, 13)
                    else -> QuavotiaData.copy(cacheData, false,
                        currentTimeMillis(),
                        fetchData.failure, QuavotiaData.emptyCode, 9
                    )
                }
            } else {
                fetchData
            }
            // The value is stored even on failure, stamped with the current time.
            local.put(fetchData)

            liveDataCache.mutableData.postValue(fetchData)

            fetchData
        } else {
            liveDataCache.mutableData.postValue(cacheData)

            cacheData
        }
    }

    override suspend fun renewQuavotia(): QuavotiaData {
        liveDataCache.mutableData.postValue(QuavotiaData.loadingState)

        // The renew call is moved onto the remote source's dispatcher here, while fetch switches
        // to that same dispatcher by itself.
        val result = coroutineScope {
            val apiResponse = withContext(remote.coroutineDispatcher) {
                remote.apiClient.renewQuavotia()
            }

            val data = if (apiResponse.hasResult) {
                // the result carries no data, it only has to be present
                apiResponse.result!!

                // get fresh data
                val newData = remote.fetch()
                // The fresh fetch result is stored as it is, even if it carries its own failure,
                // unlike in fetchData, which rewrites failures.
                local.put(newData)

                newData
            } else {
                // On a failed renew, the stored value (with the idle state as the default) is
                // copied with the renew failure and the current time, matching the non-901 failure
                // path of fetchData.
                val failure = apiResponse.failure
                val newData = local
                    .get(QuavotiaData.idleState)
                    .let { QuavotiaData.copy(it, false,
                        Date().time,
                        failure, QuavotiaData.emptyCode, 9
                    ) }

                local.put(newData)

                newData
            }

            data
        }

        liveDataCache.mutableData.postValue(result)
        return result
    }

}
