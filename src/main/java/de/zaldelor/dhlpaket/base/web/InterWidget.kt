package de.zaldelor.dhlpaket.base.web

import android.content.res.AssetManager
import android.net.Uri

import androidx.annotation.Keep

import app.core.internal.base.AppEnvironment
import app.core.internal.base.web.JsonTypes

import de.zaldelor.dhlpaket.base.JsonConverter

import z0.v

/**
 * Provides the InterWidget URL mapping, loaded from a JSON asset bundled with the app.
 */
class InterWidget(
    private val json: JsonConverter,
    private val baseUrl: String,
    private val okHttpClient: v,
    private val config: AppEnvironment.Config,
    private val assets: AssetManager
) {

    @Keep
    data class UrlData(val widget: String, val webview: String)

    @Volatile private var urlCache: Map<String, UrlData> = emptyMap()

    /**
     * A function that returns the default JSON content from a source bundled with the app.
     */
    private var defaultJsonSource: () -> String = DefaultJsonLoader()

    /**
     * An empty cache triggers a parse, so an asset holding an empty map is reread on every call.
     * Concurrent first calls may each parse it, and the last write wins.
     */
    fun loadUrlMap(): Map<String, UrlData> = urlCache.ifEmpty {
        urlCache = json.fromJson(defaultJsonSource(), JsonTypes.URL_DATA_MAP)
        urlCache
    }

    private inner class DefaultJsonLoader : () -> String {
        override fun invoke(): String = assets.open("interwidget_default.json").bufferedReader().use { it.readText() }
    }

    fun stripQuery(urlWithQuery: String): String {
        return if ('?' in urlWithQuery) {
            Uri.parse(urlWithQuery).buildUpon().clearQuery().build().toString()
        } else urlWithQuery
    }
}
