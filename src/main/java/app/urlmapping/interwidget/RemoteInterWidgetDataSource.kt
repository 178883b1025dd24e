/*
 * Turns the shared remote URL mapping into an interwidget map through InterwidgetMapper and
 * exposes it as a RemoteDataSource value.
 */
package app.urlmapping.interwidget

import app.cache.RemoteDataSource
import app.urlmapping.RemoteUrlMappingDataSource
import kotlinx.coroutines.CoroutineDispatcher

class RemoteInterWidgetDataSource(
    private val remoteUrlMappingDataSource: RemoteUrlMappingDataSource,
    private val mapper: InterwidgetMapper,
    ioDispatcher: CoroutineDispatcher
) : RemoteDataSource<InterwidgetMapBothOsVersions?>(ioDispatcher) {
    override suspend fun doFetch(): InterwidgetMapBothOsVersions? {
        // A null mapping fetch short-circuits to null without calling the mapper.
        return remoteUrlMappingDataSource.fetch()?.let { mapper.toInterwidgetMap(it) }
    }
}
