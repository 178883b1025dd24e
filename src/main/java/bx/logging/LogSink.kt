/*
 * Receives one log record with a level, a tag, and an optional message and throwable.
 */
package bx.logging

import l0.b.a_2 as Logger

interface LogSink {

    fun log(level: Logger.a_3, tag: String, message: String?, throwable: Throwable?)
}
