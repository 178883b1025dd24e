package toolkit.ui

import android.os.Handler
import android.os.Looper
import bx.system.Disposable

/** Posts delayed tasks on the main thread. */
class Timer {
    val handler = Handler(Looper.getMainLooper())
}

/** A task posted on a [Timer]. */
class TimeoutTask(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}

/** Disposing takes a task not yet run off its timer. */
class TimeoutDisposable(private val timer: Timer, private val task: TimeoutTask) : Disposable {
    override var disposed: Boolean = false
        private set

    override fun dispose() {
        disposed = true
        timer.handler.removeCallbacks(task)
    }
}
