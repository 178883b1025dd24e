package lib.common.core.shared.util

import j0.a.a.a.e.d

/** Koin look-ups and logging for classes outside Koin's components. */
object Utils {
    fun <T : Any> inject(type: Class<T>): Lazy<T> = d.u0(type)

    fun logDebug(message: () -> Any?) = d.E0(message)

    fun logWarning(message: () -> Any?) = d.H0(message)
}
