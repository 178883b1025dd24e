package common.android

import kotlinx.coroutines.CoroutineExceptionHandler
import platform.logging.Logger

/** Logs a coroutine's uncaught error instead of crashing the process (crash reporting is a service). */
val loggingExceptionHandler = CoroutineExceptionHandler { _, throwable -> Logger.report(throwable) }
