package tools.logging

import app.log.Logger2

/** The calls in this form, handed to the app's [Logger2] and the sinks planted at start. */
object Logger {

    enum class Level(val level: Logger2.LogLevel) { Debug(Logger2.LogLevel.Debug) }

    fun log(level: Level, tag: String, cause: Throwable?, message: String) =
        Logger2.instance.log(level.level, tag, cause, message)

    fun debug(message: String) = Logger2.debug(message)

    fun info(message: String, cause: Throwable?, tag: String) = Logger2.info(Logger2.instance, message, cause, tag, 0)

    fun warn(message: String) = Logger2.warning(message)

    fun error(message: String, cause: Throwable?, tag: String) = Logger2.error(Logger2.instance, message, cause, tag, 0)
}
