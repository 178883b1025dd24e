package common.logging.core.api.util

import j0.a.a.a.e.d

/** Logs what the lambda returns at debug level (the older SDK's support library logging). */
fun logMessage(message: () -> Any?) = d.E0(message)
