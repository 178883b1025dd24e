package lib.common.core.shared.util

import j0.a.a.a.e.d
import org.koin.core.context.GlobalContext

/** Koin look-ups and logging for classes outside Koin's components. */
object Utils {
    fun <T : Any> inject(type: Class<T>): Lazy<T> = lazy { GlobalContext.get().get<T>(type.kotlin) }

    fun logDebug(message: () -> Any?) = d.E0(message)

    fun logWarning(message: () -> Any?) = d.H0(message)
}
