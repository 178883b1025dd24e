package l0.d

import android.os.Handler
import android.os.Looper
import j0.a.a.a.e.d

/**
 * The older locker SDK's concurrency guard: [a] notes calls made off the main thread, [c] runs a
 * block on the main thread.
 */
class c {
    private val main = Handler(Looper.getMainLooper())

    /** Logs a call made off the main thread. */
    fun a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            d.H0 { "called off the main thread: ${Thread.currentThread().name}" }
        }
    }

    /** Runs the block on the main thread: at once when called there, else posted. */
    fun c(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
