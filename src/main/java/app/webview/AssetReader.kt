package app.webview

import android.content.Context

/**
 * Reads the asset [assetName] of this context's package as UTF-8 text.
 */
fun Context.readAsset(assetName: String): String =
    assets.open(assetName).bufferedReader(Charsets.UTF_8).use { it.readText() }
