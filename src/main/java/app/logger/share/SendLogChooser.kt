/*
 * Joins all queued log messages with no separator, writes them to a file and opens a system
 * chooser for a plain-text e-mail with a fixed recipient and subject. The log file is attached
 * only when a content URI can be obtained for it through the file provider.
 */
package app.logger.share

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat

/**
 * Writes the collected log messages to a file and opens a chooser
 * to send that file by e-mail.
 *
 * @param context is [Context].
 * @param queue holds the collected log messages.
 */
class SendLogChooser(
    private val context: Context,
    private val queue: DispatchQueue,
) {
    /**
     * Sends the log file as an e-mail attachment.
     */
    suspend operator fun invoke() {
        val data = queue.getMessages().joinToString(separator = "")
        val logFile = writeLogFile(context, data)
        val emailIntentBuilder = ShareCompat.IntentBuilder(context)
        emailIntentBuilder.setType("text/plain")
        emailIntentBuilder.addEmailTo("app-logs@mail.example")
        emailIntentBuilder.intent.putExtra(Intent.EXTRA_SUBJECT, "Family and Friends Test - Log")

        // When no URI is returned, the chooser still opens with the same e-mail intent, just
        // without the attachment.
        logFile.getLogFileUri(context, "de.torvibex.paket.file_provider")?.let { uri ->
            emailIntentBuilder.addStream(uri)
        }

        context.startActivity(Intent.createChooser(emailIntentBuilder.intent, "Senden"))
    }
}
