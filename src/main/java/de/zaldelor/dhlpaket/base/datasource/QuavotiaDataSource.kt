/*
 * Caches a QuavotiaData record in BaseDataSource storage under file "Welrario" and item
 * "quavotia", and renews it through a WelrarioApiClient call. refresh switches to the main
 * dispatcher and returns the live value unless it is forced, null or invalid; otherwise
 * renewQuavotia runs. renewQuavotia publishes LOADING, makes the API call on the IO dispatcher,
 * builds the new record, persists it with update and then publishes it to liveData. A record stays
 * valid for 300 seconds from its timestamp while it carries no failure.
 */
package de.zaldelor.dhlpaket.base.datasource

import androidx.annotation.Keep

import com.google.gson.Gson

import de.torvibex.paket.persistence.StoreInterface
import de.zaldelor.dhlpaket.base.AppStorage
import de.zaldelor.dhlpaket.base.json.AppGsonProvider
import de.zaldelor.dhlpaket.failure.Failure
import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Date

import kotlin.jvm.Transient

class QuavotiaDataSource(
        private val apiClientProvider: () -> WelrarioApiClient = { WelrarioApiClient() },
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        storage: StoreInterface = AppStorage.storage(),
        gson: Gson = AppGsonProvider.gson()
) : BaseDataSource<QuavotiaDataSource.QuavotiaData>(
        file = "Welrario",
        item = "quavotia",
        store = storage,
        gson = gson
) {
    override fun emptyData(): QuavotiaData {
        return QuavotiaData.EMPTY
    }

    /**
     * Renews the code on the main thread if forced or the current data is not valid.
     */
    suspend fun refresh(force: Boolean = false): QuavotiaData = withContext(Dispatchers.Main) {
        // A null value means nothing has been published yet, and it always leads to a renewal.
        val data = liveData.value
        if (force || data == null || !data.isValid) renewQuavotia() else data
    }

    @Suppress("NestedBlockDepth")
    suspend fun renewQuavotia(): QuavotiaData {
        // Observers see LOADING before the network call starts; since refresh runs on
        // Dispatchers.Main, this write and the final one happen on the main thread.
        liveData.value = QuavotiaData.LOADING
        val result = withContext(ioDispatcher) {
            val response: ApiResponse<Unit> = apiClientProvider().renewQuavotia()
            // On failure the previous stored fields are kept, but the timestamp is reset to now
            // and the failure is attached, so isValid turns false and the next refresh renews
            // again.
            val lastData: QuavotiaData = if (!response.hasResult) {
                val failure = response.failure
                current(QuavotiaData.EMPTY).copy(
                        timestamp = Date().time,
                        failure = failure
                )
            } else {
                val data = response.result ?: throw NullPointerException()

                withContext(ioDispatcher) {
                    renewedData(this@QuavotiaDataSource)
                }
            }
            // The record is persisted before it reaches liveData, so the storage never lags behind
            // what observers see.
            update(lastData)
            lastData
        }
        liveData.value = result
        return result
    }

    override fun dataClass(): Class<QuavotiaData> {
        return QuavotiaData::class.java
    }

    @Keep
    data class QuavotiaData(
            @Transient val isLoading: Boolean,
            val timestamp: Long,
            @Transient val failure: Failure?,
            val value: String,
            val userToken: String,
            val lpsFlag: Boolean
    ) {
        companion object {
            val EMPTY = QuavotiaData(
                    false,
                    Date().time,
                    Failure.Kind.NONE,
                    "",
                    "",
                    false
            )
            val LOADING = QuavotiaData(
                    true,
                    Date().time,
                    Failure.Kind.NONE,
                    "",
                    "",
                    false
            )
        }

        /**
         * @return true, if data is older than the given seconds, else false
         */
        private fun isOlderThan(seconds: Long): Boolean {
            return isOlderThanBefore(Date().time, seconds)
        }

        /**
         * @return true, if data was older than the given seconds at [now], else false
         */
        fun isOlderThanBefore(now: Long, seconds: Long): Boolean {
            // Example: with timestamp 1_000_000, now 1_301_000 and seconds 300, the age is 301_000
            // ms, which is more than 300_000, so the result is true.
            return (now - this.timestamp) > seconds * 1000
        }

        /**
         * @return true, if data is not EMPTY, not older than 300 seconds and fetched without failure,
         * else false
         */
        val isValid: Boolean
            get() {
                // EMPTY is compared by data-class equality, so any record whose fields all equal
                // EMPTY counts as empty, and the non-short-circuit and evaluates all three terms.
                return (this != EMPTY) and !isOlderThan(300L) and (this.failure == Failure.Kind.NONE || this.failure == null)
            }
    }
}
