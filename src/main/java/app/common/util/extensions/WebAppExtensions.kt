package app.common.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import a.a.a.a.navigation.OpenAppRatingEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONTokener

/**
 * The JSON object a page passed to the JavaScript interface. Pages may pass it once more encoded
 * as a JSON string ("{\"a\":1}"); that outer string is decoded, anything else is kept as it is.
 */
fun prepareJsonArguments(arguments: String): String {
    val trimmed = arguments.trim()
    if (trimmed.length >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
        val decoded = JSONTokener(trimmed).nextValue()
        if (decoded is String) return decoded
    }
    return trimmed
}

/** Offers the content at [uri] to other apps through the share sheet. */
fun Context.share(uri: Uri, mimeType: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType(mimeType)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Starts the store's in-app rating flow for [activity] in [scope]. */
fun showUserRating(activity: Activity, scope: CoroutineScope) {
    scope.launch { OpenAppRatingEffect(0L, activity).invoke() }
}
