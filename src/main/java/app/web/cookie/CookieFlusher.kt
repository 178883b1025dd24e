/*
 * Debounces cookie persistence: each invoke cancels the previously launched coroutine and starts
 * one that waits delayMillis before calling flush, so a quick burst of calls ends in one flush.
 */
package app.web.cookie

import android.webkit.CookieManager
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CookieFlusher(
    private val cookieManager: CookieManager,
    private val coroutineScope: CoroutineScope,
    private val delayMillis: Long = 1000L
) : CookieFlushUseCase {

    /**
     * Holds only the latest launched flush, so cancelling it drops the one still waiting.
     */
    private var job: Job? = null

    // Cancels a pending flush and schedules a new one after the delay.
    override fun invoke() {
        job?.cancel()
        job = coroutineScope.launch {
            delay(delayMillis)
            cookieManager.flush()
        }
    }
}
