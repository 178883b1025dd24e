/*
 * Supplies a coroutine block that collects local scroll-to-top and show-payment broadcasts into a
 * ScrollPaymentIntentCollector. It collects only while the fragment is at least resumed, so these
 * actions are handled only while the page is in the foreground.
 */
package app.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.info.util.localBroadcastFlow
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import kotlinx.coroutines.CoroutineScope

/** The coroutine block WebPageFragment launches. */
fun ResumedBroadcastCoroutine(fragment: WebPageFragment): suspend CoroutineScope.() -> Unit = { registerResumedBroadcasts(fragment) }

suspend fun registerResumedBroadcasts(fragment: WebPageFragment) {
    // repeatOnLifecycle cancels the collection when the fragment leaves the resumed state and
    // restarts it on the next resume. It returns only once the lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.requireContext().run {
            localBroadcastFlow(
                fragment.localBroadcastManager, "action_scroll_to_top", "action_show_payment"
            ).collect(ScrollPaymentIntentCollector(fragment))
        }
    }
}
