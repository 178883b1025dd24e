package app.webview

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The text (UTF-8) of the asset file, read on the IO dispatcher. */
suspend fun Context.readAsset(assetName: String): String = withContext(Dispatchers.IO) {
    assets.open(assetName).bufferedReader().use { it.readText() }
}
