package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class RemoteDataSource<T>(val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * This [suspend] function fetches the data in the appropriate dispatcher then calls some code
     * to actually request the data from remote.
     */
    suspend fun fetch(): T = withContext(coroutineDispatcher) { doFetch() }

    /**
     * Called by fetch on coroutineDispatcher, so callers should use fetch to get that dispatcher.
     */
    abstract suspend fun doFetch(): T
}
