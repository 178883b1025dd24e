/*
 * Asks the app to open its tracking page by sending local broadcasts, optionally after a delay of
 * 1500 ms. With no piece codes it sends a plain navigate action. Otherwise it sends a trigger-url
 * action whose URL appends the codes, joined by semicolons, to the configured base URL.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import app.di.ApiConfig
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.delay

class NavigateToTrackingUseCase(
    context: Context,
    private val httpConfig: ApiConfig.HttpConfig,
    private val localBroadcastManager: LocalBroadcastManager
) {
    suspend operator fun invoke(piececodes: List<String>, withDelay: Boolean) {
        // delay suspends the coroutine without blocking a thread; calling openTrackingPage
        // directly skips the wait.
        if (withDelay) delay(1500)
        openTrackingPage(piececodes)
    }

    fun openTrackingPage(piececodes: List<String>) {
        if (piececodes.isEmpty()) {
            localBroadcastManager.sendBroadcast(Intent("action_navigate").apply {
                putExtra("extra_page", "VERFOLGEN")
            })
        } else {
            localBroadcastManager.sendBroadcast(Intent("action_trigger_url").apply {
                putExtra("extra_page", "VERFOLGEN")
                // Example: the codes ["A1", "B2"] produce the query "piececode=A1;B2" after the
                // base URL.
                putExtra(
                    "extra_trigger_url",
                    "${httpConfig.baseUrl}/de/privatkunden/pakete-empfangen/verfolgen.html?piececode=${
                        piececodes.joinToString(";")
                    }"
                )
            })
        }
    }
}
