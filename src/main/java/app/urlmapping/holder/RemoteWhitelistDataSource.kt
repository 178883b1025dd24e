/*
 * Exposes only the whitelist part of the shared remote URL mapping as a RemoteDataSource value.
 */
package app.urlmapping.holder

import app.cache.RemoteDataSource
import app.urlmapping.RemoteUrlMappingDataSource
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping
import kotlinx.coroutines.CoroutineDispatcher

class RemoteWhitelistDataSource(
        private val remoteUrlMappingDataSource: RemoteUrlMappingDataSource,
        coroutineDispatcher: CoroutineDispatcher
) : RemoteDataSource<List<UrlMapping.WhitelistEntry>?>(coroutineDispatcher) {
    /**
     * Yields null when the mapping fetch itself returns null, not an empty list.
     */
    override suspend fun doFetch(): List<UrlMapping.WhitelistEntry>? =
            remoteUrlMappingDataSource.fetch()?.whitelist
}
