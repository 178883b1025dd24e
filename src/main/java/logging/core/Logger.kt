package logging.core

import app.log.Logger2

/** The in-house logger the older locker SDK's secure storage writes to, handed to the app's [Logger2]. */
class Logger {

    fun error(cause: Throwable?, message: String) = Logger2.error(Logger2.instance, message, cause, null, 4)

    fun errorWithParameters(cause: Throwable?, message: String) = Logger2.error(Logger2.instance, message, cause, null, 4)

    companion object {
        val instance = Logger()
    }
}
