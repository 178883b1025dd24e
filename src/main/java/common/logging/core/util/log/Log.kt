package common.logging.core.util.log

import j0.a.a.a.e.d

/** Logs what the lambda returns at debug level. */
fun Any.logDebug(message: () -> Any?) = d.E0(message)

/** Logs what the lambda returns at warning level. */
fun Any.logWarning(message: () -> Any?) = d.H0(message)
