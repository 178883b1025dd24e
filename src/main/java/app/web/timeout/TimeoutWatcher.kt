package app.web.timeout

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Simple long-running timeout watcher which holds two callbacks.
 * One will be called when the timeout is reached. The other on explicitly stopping this watcher.
 *
 * @see TimeoutWatcher.start
 * @see TimeoutWatcher.stop
 */
class TimeoutWatcher(
    private val timeoutMillis: Long,
    private val scope: CoroutineScope,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) {

    private val job = AtomicReference<Job?>(null)

    /**
     * Function to be called on the dispatcher when the timeout is reached
     */
    var onTimeout: () -> Unit = {}

    /**
     * Function to be called on the dispatcher when the [TimeoutWatcher]
     * is stopped explicitly
     */
    var onStop: () -> Unit = {}

    fun start() {
        // Restarting cancels any pending timeout and fires onStop for it.
        stop()

        job.set(
            scope.launch {
                delay(timeoutMillis)
                // Skips the callback if stop() cleared the reference during the delay.
                if (job.get() != null) {
                    scope.launch(dispatcher) {
                        onTimeout()
                    }
                }
            }
        )
    }

    fun stop() {
        // getAndSet lets only one caller cancel and fire onStop. The reference is not cleared
        // after a timeout, so a later stop() still fires onStop.
        job.getAndSet(null)?.let {
            it.cancel()
            scope.launch(dispatcher) {
                onStop()
            }
        }
    }
}
