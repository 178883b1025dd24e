package util.android.web.ext

import android.webkit.WebView
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the [asset] from the app's assets off the main thread and shows it in the web view with
 * the asset folder as base URL; throws FileNotFoundException when the asset is missing.
 */
suspend fun WebView.loadAsset(asset: String, mimeType: String, encoding: String) {
    val content = withContext(Dispatchers.IO) {
        context.assets.open(asset).bufferedReader(Charset.forName(encoding)).use { it.readText() }
    }
    loadDataWithBaseURL("file:///android_asset/$asset", content, mimeType, encoding, null)
}
