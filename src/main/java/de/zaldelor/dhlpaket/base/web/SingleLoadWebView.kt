/*
 * A WebView that drops repeat page loads: loadUrl goes through only while not ready, and only when
 * the page with its query stripped differs from the last loaded one. setReady(false), reload and
 * loadDataWithBaseURL each clear the ready flag, but only setReady(false) also forgets the last
 * page.
 */
package de.zaldelor.dhlpaket.base.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import androidx.annotation.AttrRes
import app.log.Logger2

class SingleLoadWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs, defStyle) {

    private var ready  = false
    private var lastLoaded = ""

    fun setReady(value: Boolean) {
        ready = value
        // Clearing lastLoaded lets the next loadUrl through even for the same page.
        if (!ready) lastLoaded = ""
    }

    // Loads only while not ready and only when the page (ignoring its query) differs from the last one
    override fun loadUrl(url: String) {
        // For example, after loading /track?id=1, lastLoaded is /track, so a later /track?id=2 is
        // skipped.
        if (!ready && url.withoutQuery() != lastLoaded) {
            Logger2.debug("loadUrl ${url.withoutQuery()} (previous $lastLoaded)")
            lastLoaded = url.withoutQuery()
            super.loadUrl(url)
        }
    }

    override fun loadDataWithBaseURL(url: String?, data: String, mimeType: String?,
        encoding: String?, failUrl: String?) {
        super.loadDataWithBaseURL(url, data, mimeType, encoding, failUrl)
        ready = false
        // The HTML data itself, not a URL, becomes lastLoaded, so the next loadUrl is compared
        // against that data.
        lastLoaded = data
    }

    override fun reload() {
        ready = false
        // lastLoaded is kept here, so a following loadUrl for the same page is still skipped.
        super.reload()
    }

    fun String.withoutQuery(): String {
        return when {
            contains('?') -> Uri.parse(this).buildUpon().clearQuery().build().toString()
            else -> this
        }
    }

    // @formatter:off
    companion object { @AttrRes private const val defStyle = 0 }
}
