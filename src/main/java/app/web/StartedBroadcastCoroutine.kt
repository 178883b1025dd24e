/*
 * Supplies a coroutine block that feeds trigger, load and reload broadcasts to a
 * NavigationIntentCollector. Collection runs only while the fragment is at least started, so
 * navigation stays live while the page is visible but not focused.
 */
package app.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.info.util.localBroadcastFlow
import de.zaldelor.dhlpaket.base.web.WebPageFragment
import kotlinx.coroutines.CoroutineScope

/** The coroutine block WebPageFragment launches. */
fun StartedBroadcastCoroutine(fragment: WebPageFragment): suspend CoroutineScope.() -> Unit = { registerStartedBroadcasts(fragment) }

suspend fun registerStartedBroadcasts(fragment: WebPageFragment) {
    // The collection is cancelled below the started state and restarted on the next start. This
    // call returns only once the lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.requireContext().run {
            localBroadcastFlow(
                fragment.localBroadcastManager,
                "action_trigger_url", "action_load_url", "reload"
            ).collect(NavigationIntentCollector(fragment))
        }
    }
}
