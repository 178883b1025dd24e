/*
 * Fetches QuavotiaData from the Welrario API client and wraps each response in a new record
 * stamped with the current time, while the base class's fetch runs this on the given dispatcher.
 */
package app.data.quavotia

import app.cache.RemoteDataSource
import app.util.text.TextBuilderKt.currentTimeMillis
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient
import kotlinx.coroutines.CoroutineDispatcher

class RemoteQuavotiaDataSource(
    val apiClient: WelrarioApiClient,
    coroutineDispatcher: CoroutineDispatcher
) : RemoteDataSource<QuavotiaData>(coroutineDispatcher) {

    /**
     * API failures are returned rather than thrown, carrying the failure with emptyQuavotia as
     * data.
     */
    override suspend fun doFetch(): QuavotiaData {
        val apiResponse = apiClient.requestQuavotia()

        // A result yields Failure.None with the response payload; otherwise the response failure
        // is kept and the data is the empty code.
        return if (apiResponse.hasResult) {
            QuavotiaData(
                false,
                currentTimeMillis(),
                Failure.None,
                apiResponse.result!!
            )
        } else {
            QuavotiaData(
                false,
                currentTimeMillis(),
                apiResponse.failure,
                QuavotiaData.emptyCode
            )
        }
    }
}
