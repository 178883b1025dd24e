package app.webview

import android.webkit.WebView

/**
 * Reads the given [assetName] and loads the content into the web view. The content is rendered with
 * the given [mimeType] and the [baseUrl] is made known to the rendered html.
 */
suspend fun WebView.loadFromAssetWithBaseURL(baseUrl: String, assetName: String, mimeType: String) {
    val htmlAsText = context.readAsset(assetName)
    // The text is always passed as UTF-8, whatever the mime type, and no history URL is set.
    loadDataWithBaseURL(baseUrl, htmlAsText, mimeType, "UTF-8", null)
}
