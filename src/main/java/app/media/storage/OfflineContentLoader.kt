/*
 * Builds an HTML page from the offline content stored for the current user and one page section,
 * then opens it in WebActivity. Invoking the object with a scope simply runs show(). show() reads
 * the stored entries on the IO dispatcher, fills the asset template with them, writes the page to
 * a file and starts the activity with a file-provider URI for that file.
 */
package app.media.storage

import android.content.Context
import android.content.Intent
import app.info.util.LazyFactory
import app.welrario.WelrarioStore
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.model.OfflineKeysJsonModel
import de.zaldelor.dhlpaket.base.web.WebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A loader implementation, used for constructing an html view of the current offline selection.
 */
class OfflineContentLoader(
    private val context: Context,
    private val page: String,
    private val jsonConverter: JsonConverter,
) : suspend (CoroutineScope) -> Unit {

    /** Run as the coroutine block WebPageFragment launches. */
    override suspend fun invoke(scope: CoroutineScope) = show()

    /**
     * Loads the user selection and displays it to the user.
     */
    suspend fun show() {

        val userId = WelrarioStore.instance.state.currentUser.userId

        val inner = withContext(Dispatchers.IO) {

            val storage = MediaConstants.storeLazy.value
            // Only these three page names map to a storage section; any other value throws
            // IllegalArgumentException inside withContext, which propagates out of show().
            val section = when (page) {
                "FINDEN" -> "find"
                "VERFOLGEN" -> "nolp"
                "VERSENDEN" -> "frankieren"
                else -> throw IllegalArgumentException("Unsupported page $page")
            }
            val noKey = context.getString(R.string.offline_content_none)
            // The "offline" entry holds the JSON list of keys, and the !! throws
            // NullPointerException when that entry is missing.
            val keys = jsonConverter.fromJson(
                storage.get(section, userId, "offline", MediaConstants.jsonLazy.value)!!,
                OfflineKeysJsonModel::class.java
            )
            StringBuilder().apply {

                // The content stored under each key is appended in list order; a null model or
                // null key list appends nothing.
                keys?.keys?.forEach {

                    append(
                        storage.get(section, userId, it, "")
                    )
                }
                // If no key produced any non-whitespace text, the localized "none" message is
                // shown instead.
                if (isBlank()) {

                    append(noKey)
                }
            }.toString()
        }

        // Inserts the stored content into the html template
        val html = MediaConstants.placeholderPattern.replace(
            LazyFactory.readAssetText(context, "offline_content.html"),
            Regex.escapeReplacement(inner)
        )
        val file = LazyFactory.writeHtmlFile(context, html)

        Intent(context, WebActivity::class.java)
            .apply {
                putExtra("url", "http://localhost")
                putExtra("offline_mode", false)
                // The written file is passed as a file-provider content URI string, not as a file
                // path.
                putExtra(
                    "html_content",
                    LazyFactory.getFileUri(file, context, "de.torvibex.paket.file_provider")
                        .toString()
                )
                putExtra("title", context.getString(R.string.offline_display))
                putExtra("back_arg", true)
            }
            .also {
                context.startActivity(it)
            }
    }
}
