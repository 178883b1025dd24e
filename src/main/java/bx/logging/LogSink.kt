package bx.logging

import log.api.Logger

/**
 * Receives each log entry. The throwable is null when no error accompanies the message.
 */
interface LogSink {

    fun log(level: Logger.Level, tag: String, message: String, throwable: Throwable?)
}
