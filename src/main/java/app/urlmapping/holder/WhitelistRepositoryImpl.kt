/*
 * Maps http(s) URIs to rewritten targets through a path whitelist and passes URIs with any other
 * scheme through unchanged. The list in entries starts empty. Coroutines on the given scope
 * replace it, either through fetchRemoteList or lazily when a lookup finds it empty. Until then,
 * lookups use the locally stored mapping.
 */
package app.urlmapping.holder

import android.net.Uri
import app.log.Logger2
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping
import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository
import de.zaldelor.dhlpaket.base.repository.urlmapping.whitelist.WhitelistRepository.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WhitelistRepositoryImpl(
        private val scope: CoroutineScope,
        private val localSource: LocalUrlMappingHolder,
        private val remoteSource: RemoteWhitelistDataSource
) : WhitelistRepository {
    companion object {
        val allowedSchemes = listOf("http", "https")
    }

    private var entries = listOf<UrlMapping.WhitelistEntry>()

    /**
     * Returns at once, and a null fetch result leaves entries unchanged.
     */
    override fun fetchRemoteList() {
        scope.launch {
            remoteSource.fetch()
                ?.also { entries = it }
                ?: run {
                    Logger2.warning("Loading the remote whitelist failed. Continuing to use local list instead.")
                }
        }
    }

    override fun getEntry(uri: Uri): Entry? {
        return if (uri.scheme in allowedSchemes) {
            var list = entries
            // A non-null but empty remote list keeps this branch taken, so each such lookup
            // launches another fetch.
            if (list.isEmpty()) {
                scope.launch {
                    remoteSource.fetch()
                        ?.also { entries = it }
                        ?: run {
                            Logger2.warning("Loading the remote whitelist failed. Continuing to use local list instead.")
                        }
                }
                // Fall back to the locally stored list for this lookup
                list = localSource.localSource.get(UrlMapping(emptyList(), emptyList())).whitelist
            }
            list.find { entry -> entry.path == uri.path }
                ?.let {
                    // Create the whitelist entry and use the schema and server from the http request instead of the one stored in the whitelist.
                    Uri.parse("${uri.scheme}://${uri.host}${it.target ?: it.path}")
                }
                ?.let(::Entry)
        } else {
            // Pass through all non-http(s) uris.
            Entry(uri)
        }
    }
}
