package tools.log.core.kotlin.ext

import j0.a.a.a.e.d

/** Logs what the lambda returns at debug level. */
fun Any.logDebug(message: () -> Any?) = d.E0(message)

/** Logs what the lambda returns at info level. */
fun Any.logInfo(message: () -> Any?) = d.G0(message)

/** Logs the error. */
fun Throwable.toLog() = d.C0(this)
