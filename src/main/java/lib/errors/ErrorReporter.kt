package lib.errors

import platform.logging.Logger

/** Reports an error the code caught (crash reporting is a service: the error is logged). */
object ErrorReporter {

    fun report(throwable: Throwable) = Logger.report(throwable)
}
