package app.logger.share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Writes the collected log text to a file in the cache directory (replacing an earlier one) and
 * returns that file.
 */
fun writeLogFile(context: Context, data: String): File =
    File(context.cacheDir, "local_log.txt").apply { writeText(data) }

/**
 * A content URI through which the mail app may read this file, or null when the FileProvider of
 * [authority] does not serve it.
 */
fun File.getLogFileUri(context: Context, authority: String): Uri? =
    try {
        FileProvider.getUriForFile(context, authority, this)
    } catch (e: IllegalArgumentException) {
        null
    }
