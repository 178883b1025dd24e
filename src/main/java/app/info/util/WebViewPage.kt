package app.info.util

import android.webkit.WebView

/** Loads the html asset file into the WebView with the given base address. */
fun WebView.loadPage(baseUrl: String, assetName: String) {
    val html = context.assets.open(assetName).bufferedReader().use { it.readText() }
    loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
}
