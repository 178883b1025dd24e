/*
 * Waits five seconds in the given scope, then calls onFininsh; if the delay is cancelled, the
 * exception is logged and onFininsh still runs.
 */
package app.main.usecase

import app.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SplashDurationImpl : LaunchableTask() {
    override fun launchBlock(
        scope: CoroutineScope,
        onFininsh: () -> Unit
    ) {
        scope.launch {
            try {
                delay(5_000)
            } catch (e: CancellationException) {
                Logger2.error("$e")
            }
            onFininsh()
        }
    }
}
