package l0.a

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The older locker SDK's coroutine helpers.
 */
object d {

    /** Logs the errors that reach a coroutine's context. */
    val a_5: CoroutineContext get() = j0.a.a.a.e.d.a_5

    /** Runs the block in the scope's coroutine and wraps its value or its failure. */
    suspend fun <T> c(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): a<T> =
        a(c { scope.block() })

    /** What [c] returns: [b] is called with the value, [c] with the failure. */
    class a<T>(val outcome: e<T>) {

        inline fun b(onSuccess: (T) -> Unit): a<T> {
            val done = outcome
            if (done is e.b_2) onSuccess(done.value)
            return this
        }

        inline fun c(onFailure: (Throwable) -> Unit): a<T> {
            outcome.a()?.let(onFailure)
            return this
        }
    }
}
