/*
 * Maps URL paths to UrlData entries holding a webview page and a widget for navigation between
 * widgets. Every lookup goes through getActiveMapping. It prefers the server mapping once
 * loadRemoteMapping has stored a non-empty result, and otherwise falls back to the local source.
 * Remote data is merged with the hardcoded entries so their keys stay available. Queries are
 * removed from incoming URLs before lookup, and widget lookup also drops scheme and host.
 */
package app.web

import android.net.Uri
import app.log.Logger2
import app.urlmapping.interwidget.InterwidgetUrlDataSource
import app.urlmapping.interwidget.RemoteInterWidgetDataSource
import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.InterWidgetProxy
import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData
import java.net.MalformedURLException
import java.net.URL

class InterWidgetUrlMapping(
    private val localMappingSource: InterwidgetUrlDataSource,
    private val remoteMappingSource: RemoteInterWidgetDataSource
) : InterWidgetProxy {

    companion object {
        /**
         * These entries fill in only keys the remote mapping lacks; remote values win for shared
         * keys.
         */
        private val hardcodedMapping = mapOf(
            "/de/privatkunden/briefankuendigung.html" to UrlData("AVISEANZEIGEN", "VERFOLGEN")
        )
    }

    /**
     * The local source is read on first use only, and later calls reuse that same map.
     */
    private val lazyMapping = lazy { localMappingSource[emptyMap()] }

    /**
     * Volatile so a mapping written by loadRemoteMapping is seen by lookups on other threads;
     * empty means no remote data yet.
     */
    @Volatile
    private var activeMapping: Map<String, UrlData> = emptyMap()

    override suspend fun loadRemoteMapping() {
        Logger2.info("Upgrading interwidget URL mapping from server-side configuration")
        val remote = remoteMappingSource.fetch()
        // On null the previous activeMapping stays, whether local fallback or an earlier remote
        // result.
        if (remote != null) {
            // Merge missing (new) values from hardcoded defaults, if any
            activeMapping = remote.mergeWithHardcoded(hardcodedMapping)
        } else {
            Logger2.warning("Could not load remote interwidget mapping. Continuing to use local data.")
        }
    }

    /**
     * Copies the receiver first, then putIfAbsent adds only the default keys it lacks.
     */
    private fun Map<String, UrlData>.mergeWithHardcoded(default: Map<String, UrlData>): Map<String, UrlData> =
        mutableMapOf<String, UrlData>().apply {
            putAll(this@mergeWithHardcoded)
            default.forEach { (key, value) ->
                if (!containsKey(key)) {
                    Logger2.debug("interwidget entry $key was missing and is complemented from hardcoded values: $value")
                }
                putIfAbsent(key, value)
            }
        }

    /**
     * An empty remote result counts as absent, so lookups fall back to local data.
     */
    private fun getActiveMapping(): Map<String, UrlData> =
        activeMapping.takeIf { it.isNotEmpty() } ?: lazyMapping.value

    /** The mapping in use, keyed by URL path. */
    val urlMappings: Map<String, UrlData> get() = getActiveMapping()

    /** The key a URL is looked up under: the URL without its query. */
    fun resolveUrl(url: String) = stripQuery(url)

    fun stripQuery(urlWithQuery: String) =
        if (urlWithQuery.contains('?')) {
            Uri.parse(urlWithQuery).buildUpon().clearQuery().build().toString()
        } else {
            urlWithQuery
        }

    /**
     * The path is matched as given, without stripping its query.
     */
    override fun hasUrlPath(path: String) =
        path in getActiveMapping()

    /**
     * A missing entry logs a warning and yields an empty string rather than null.
     */
    override fun urlPathToPage(urlPath: String) =
        getActiveMapping()[stripQuery(urlPath)]?.webview ?: ("No page for urlPath=" + urlPath).let {
            Logger2.warning(it)
            ""
        }

    @Throws(MalformedURLException::class)
    override fun urlToPageWidget(url: String) =
        getActiveMapping()
            .let { map ->
                stripQuery(url)
                    .let { strippedUrl ->
                        val match = withoutHost(strippedUrl)
                        map[match]
                    }?.widget
            } ?: ("No page for url=" + url).let {
            Logger2.warning(it)
            ""
        }

    @Throws(MalformedURLException::class)
    override fun withoutHost(url: String) = url.substringAfter(URL(url).host)
}
