/*
 * Loads any existing log file lines into the queue, then loops forever, rewriting the whole file
 * from a queue snapshot once per flush interval.
 */
package app.logging

import java.io.FileOutputStream
import kotlinx.coroutines.delay

internal class LogFileSyncJob(private val config: FileLogTree) {
    suspend fun run() {
        if (config.logFile.file.exists()) {
            config.logFile.file.forEachLine {
                config.queue.add(it + "\n")
            }
        }
        delay(FileLogTree.FLUSH_INTERVAL.toMillis())
        while (true) {
            val r = config.queue.snapshot()
            // Append mode is off, so each pass replaces the file's contents with the current
            // snapshot.
            FileOutputStream(config.logFile.file, false).writer().buffered().use {
                r.forEach { line -> it.append(line) }
            }
            delay(FileLogTree.FLUSH_INTERVAL.toMillis())
        }
    }
}
