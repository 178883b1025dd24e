package logging

import app.log.Logger2

/** The permission screen's log lines, handed to the app's [Logger2]. */
object MLog {

    fun d(message: () -> Any?) = Logger2.debug(message().toString())

    fun w(message: () -> Any?) = Logger2.warning(message().toString())

    fun e(message: () -> Any?) = Logger2.error(Logger2.instance, message().toString(), null, null, 4)
}
